// Stand-in for Minecraft's DataComponents, not the real class.
package net.minecraft.core.component;

import net.minecraft.world.item.enchantment.Enchantable;

public class DataComponents {
	public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>();
	public static final DataComponentType<Enchantable> ENCHANTABLE = new DataComponentType<>();
}
