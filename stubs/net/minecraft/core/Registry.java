// Stand-in for Minecraft's Registry, not the real class.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Function<Identifier, T> fromData;
	private final Map<Identifier, Holder<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder<T>> byValue = new HashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key, Function<Identifier, T> fromData) {
		this.key = key;
		this.fromData = fromData;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public <V extends T> V register(Identifier id, V value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.identifier());
		Holder<T> holder = new Holder<>(ResourceKey.create(key, id), value);
		byId.put(id, holder);
		byValue.put(value, holder);
		return value;
	}

	public T getValue(Identifier id) {
		Holder<T> holder = byId.get(id);
		// An unknown id gives null here, while the real block, item and entity type registries are
		// defaulted and return their default entry.
		return holder == null ? null : holder.value();
	}

	public Identifier getKey(T value) {
		Holder<T> holder = byValue.get(value);
		return holder == null ? null : holder.key().identifier();
	}

	public Holder<T> wrapAsHolder(T value) {
		return byValue.get(value);
	}

	public Holder<T> getOrThrow(ResourceKey<T> key) {
		// Loads a missing element from data on first lookup, unlike real registries, which are
		// filled and frozen at load.
		if (!byId.containsKey(key.identifier()) && fromData != null) {
			T value = fromData.apply(key.identifier());
			if (value != null)
				register(key.identifier(), value);
		}
		Holder<T> holder = byId.get(key.identifier());
		if (holder == null)
			throw new IllegalStateException("Missing element " + key.identifier() + " in " + this.key.identifier());
		return holder;
	}
}
