// Stand-in for Minecraft's AdvancementHolder, not the real class.
package net.minecraft.advancements;

import net.minecraft.resources.Identifier;

public record AdvancementHolder(Identifier id, Advancement value) {
}
