// Stand-in for Minecraft's Item, not the real class.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.enchantment.Enchantable;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final DataComponentMap components;

	public Item(Properties properties) {
		this.components = properties.components;
	}

	public DataComponentMap components() {
		return components;
	}

	@Override
	public Item asItem() {
		return this;
	}

	public static class Properties {
		private final DataComponentMap components = new DataComponentMap();

		/**
		 * Records only MAX_DAMAGE, unlike Minecraft, which also sets a stack size of one and a
		 * damage of zero.
		 */
		public Properties durability(int maxDamage) {
			new DataComponentMap.Builder(components).set(DataComponents.MAX_DAMAGE, maxDamage);
			return this;
		}

		public Properties enchantable(int value) {
			new DataComponentMap.Builder(components).set(DataComponents.ENCHANTABLE, new Enchantable(value));
			return this;
		}
	}
}
