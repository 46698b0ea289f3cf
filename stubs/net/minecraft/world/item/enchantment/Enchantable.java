// Stand-in for Minecraft's Enchantable, not the real class.
package net.minecraft.world.item.enchantment;

public record Enchantable(int value) {
}
