// Stand-in for NeoForge's ItemUtil, not the real class.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.transfer.ResourceHandler;

public class ItemUtil {
	public static ItemStack getStack(ResourceHandler<ItemResource> handler, int index) {
		int amount = handler.getAmountAsInt(index);
		return amount <= 0 ? ItemStack.EMPTY : handler.getResource(index).toStack(amount);
	}
}
