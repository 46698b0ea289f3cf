// Stand-in for Minecraft's Items, not the real class: only the items the mod and its tests name.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/**
 * Helmets are plain items and tools carry only durability, unlike Minecraft, where they have armor
 * and attack values.
 */
public class Items {
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	public static final Item FISHING_ROD = register("fishing_rod", new FishingRodItem(new Item.Properties().durability(64).enchantable(1)));
	public static final Item TURTLE_HELMET = register("turtle_helmet", new Item(new Item.Properties().durability(275)));
	public static final Item IRON_AXE = register("iron_axe", new AxeItem(new Item.Properties().durability(250)));
	public static final Item IRON_HOE = register("iron_hoe", new HoeItem(new Item.Properties().durability(250)));
	public static final Item IRON_HELMET = register("iron_helmet", new Item(new Item.Properties().durability(165)));
	public static final Item COD = register("cod", new Item(new Item.Properties()));
	public static final Item SALMON = register("salmon", new Item(new Item.Properties()));
	public static final Item NAME_TAG = register("name_tag", new Item(new Item.Properties()));
	public static final Item NAUTILUS_SHELL = register("nautilus_shell", new Item(new Item.Properties()));

	private static Item register(String id, Item item) {
		return BuiltInRegistries.ITEM.register(Identifier.parse(id), item);
	}
}
