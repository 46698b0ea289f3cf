// Stand-in for Minecraft's DataComponentMap, not the real class.
package net.minecraft.core.component;

import java.util.HashMap;
import java.util.Map;

public class DataComponentMap {
	private final Map<DataComponentType<?>, Object> values = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) {
		return (T) values.get(type);
	}

	public static class Builder {
		private final DataComponentMap map;

		/**
		 * Writes straight into the given map, unlike the real builder, which makes a new map on
		 * build().
		 */
		public Builder(DataComponentMap map) {
			this.map = map;
		}

		public <T> Builder set(DataComponentType<T> type, T value) {
			map.values.put(type, value);
			return this;
		}
	}
}
