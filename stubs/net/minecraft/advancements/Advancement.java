// Stand-in for Minecraft's Advancement, not the real class.
package net.minecraft.advancements;

import java.util.List;

/**
 * Holds only criterion names in a list, whereas Minecraft's record maps names to criteria and
 * carries more fields.
 */
public record Advancement(List<String> criteria) {
}
