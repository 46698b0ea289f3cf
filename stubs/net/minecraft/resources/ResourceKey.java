// Stand-in for Minecraft's ResourceKey, not the real class.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(Identifier registry, Identifier identifier) {
	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, Identifier id) {
		return new ResourceKey<>(registryKey.identifier(), id);
	}

	public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier id) {
		return new ResourceKey<>(Identifier.parse("root"), id);
	}
}
