// Stand-in for NeoForge's ItemResource, not the real class.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.item.ItemStack;

public final class ItemResource {
	private final ItemStack prototype;

	private ItemResource(ItemStack prototype) {
		this.prototype = prototype;
	}

	public static ItemResource of(ItemStack stack) {
		return new ItemResource(stack.copy());
	}

	public ItemStack toStack(int count) {
		ItemStack stack = prototype.copy();
		stack.setCount(count);
		return stack;
	}
}
