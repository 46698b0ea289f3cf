// Stand-in for Minecraft's data pack loading, not the real class: reads data/ files from the classpath.
package net.minecraft.server;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

public class DataFiles {
	private static final Map<String, Optional<JsonObject>> CACHE = new HashMap<>();

	public static synchronized JsonObject read(String folder, Identifier id) {
		// Reads only classpath resources and caches them for the life of the program.
		String path = "data/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json";
		return CACHE.computeIfAbsent(path, p -> {
			try (InputStream in = DataFiles.class.getClassLoader().getResourceAsStream(p)) {
				return in == null ? Optional.empty() : Optional.of(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
			} catch (Exception e) {
				throw new IllegalStateException("Bad data file " + p, e);
			}
		}).orElse(null);
	}

	public static boolean isTagged(TagKey<?> tag, Identifier id) {
		JsonObject file = read("tags/" + tag.registry().identifier().getPath(), tag.location());
		if (file == null || id == null)
			return false;
		for (JsonElement value : file.getAsJsonArray("values"))
			if (Identifier.parse(value.getAsString()).equals(id))
				return true;
		return false;
	}
}
