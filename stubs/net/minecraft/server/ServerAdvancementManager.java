// Stand-in for Minecraft's ServerAdvancementManager, not the real class.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;

public class ServerAdvancementManager {
	private final Map<Identifier, AdvancementHolder> loaded = new HashMap<>();

	public AdvancementHolder get(Identifier id) {
		return loaded.computeIfAbsent(id, key -> {
			JsonObject file = DataFiles.read("advancement", key);
			// Reads the file on first lookup, unlike the real manager, which loads every
			// advancement at reload.
			return file == null ? null : new AdvancementHolder(key, new Advancement(new ArrayList<>(file.getAsJsonObject("criteria").keySet())));
		});
	}
}
