// Stand-in for Minecraft's LootTable, not the real class: gives one of its items at random.
package net.minecraft.world.level.storage.loot;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class LootTable {
	public static final LootTable EMPTY = new LootTable(List.of());
	private final List<Item> items;

	public LootTable(List<Item> items) {
		this.items = items;
	}

	public List<ItemStack> getRandomItems(LootParams params) {
		if (items.isEmpty())
			return List.of();
		return List.of(new ItemStack(items.get(params.getLevel().getRandom().nextInt(items.size()))));
	}
}
