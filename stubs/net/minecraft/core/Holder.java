// Stand-in for Minecraft's Holder, not the real class.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.DataFiles;
import net.minecraft.tags.TagKey;

public record Holder<T>(ResourceKey<T> key, T value) {
	public boolean is(TagKey<T> tag) {
		// Reads tag files directly, unlike real holders, which use tags bound at load.
		return DataFiles.isTagged(tag, key.identifier());
	}
}
