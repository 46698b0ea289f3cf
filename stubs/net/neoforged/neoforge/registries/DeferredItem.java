// Stand-in for NeoForge's DeferredItem, not the real class.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class DeferredItem<I extends Item> extends DeferredHolder<Item, I> {
	public DeferredItem(Identifier id) {
		super(id);
	}
}
