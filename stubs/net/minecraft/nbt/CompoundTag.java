// Stand-in for Minecraft's CompoundTag, not the real class.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public double getDoubleOr(String key, double fallback) {
		// Only a stored double counts, unlike the real tag, which also converts other numeric
		// values.
		return values.get(key) instanceof Double value ? value : fallback;
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public String getStringOr(String key, String fallback) {
		return values.get(key) instanceof String value ? value : fallback;
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}
}
