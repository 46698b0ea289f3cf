// Stand-in for Minecraft's Inventory, not the real class: the 36 main slots.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	private final ItemStack[] items = new ItemStack[36];
	private int selected;

	public Inventory() {
		java.util.Arrays.fill(items, ItemStack.EMPTY);
	}

	public int getContainerSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	public int getSelectedSlot() {
		return selected;
	}

	/**
	 * The whole stack goes into the first empty slot; Minecraft merges with matching stacks first.
	 */
	public boolean add(ItemStack stack) {
		for (int slot = 0; slot < items.length; slot++)
			if (items[slot].isEmpty()) {
				items[slot] = stack;
				return true;
			}
		return false;
	}
}
