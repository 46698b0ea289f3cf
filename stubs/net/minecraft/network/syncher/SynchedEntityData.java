// Stand-in for Minecraft's SynchedEntityData, not the real class.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
	private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> accessor) {
		return (T) values.get(accessor);
	}

	public <T> void set(EntityDataAccessor<T> accessor, T value) {
		// Needs no define step, unlike real entity data, which rejects accessors that were never
		// defined.
		values.put(accessor, value);
	}
}
