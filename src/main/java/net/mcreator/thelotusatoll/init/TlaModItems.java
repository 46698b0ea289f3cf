/*
 * Declares every item in one deferred item register: plain Items for the baits, the fishing net
 * and the worm membrane, boat items tied to the lotus boat entity types, six fishing rods, and
 * block items for the lotus blocks. Each factory receives its Item.Properties from registerItem
 * and reads its deferred block or entity type only when it runs. The rod and block helpers keep
 * the ids tied to a given name or to the block's own path.
 */
package net.mcreator.thelotusatoll.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BoatItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Items are registered under the "tla" namespace after the blocks and entity types, so block items
 * and boat items can read their deferred blocks and entity types when they are built.
 */
public class TlaModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("tla");
	/**
	 * These plain items carry only default properties; nothing in this class gives them behaviour
	 * of their own.
	 */
	public static final DeferredItem<Item> FISHING_NET = REGISTRY.registerItem("fishing_net", Item::new);
	public static final DeferredItem<Item> MINNOW_BAIT = REGISTRY.registerItem("minnow_bait", Item::new);
	public static final DeferredItem<Item> LIGHT_BAIT = REGISTRY.registerItem("light_bait", Item::new);
	public static final DeferredItem<Item> DARK_BAIT = REGISTRY.registerItem("dark_bait", Item::new);
	public static final DeferredItem<Item> WORM_BAIT = REGISTRY.registerItem("worm_bait", Item::new);
	public static final DeferredItem<Item> SPIKED_BAIT = REGISTRY.registerItem("spiked_bait", Item::new);
	public static final DeferredItem<Item> CARROT_BAIT = REGISTRY.registerItem("carrot_bait", Item::new);
	public static final DeferredItem<Item> CORRUPTED_BAIT = REGISTRY.registerItem("corrupted_bait", Item::new);
	public static final DeferredItem<Item> GOLDEN_BAIT = REGISTRY.registerItem("golden_bait", Item::new);
	public static final DeferredItem<Item> WORM_MEMBRANE = REGISTRY.registerItem("worm_membrane", Item::new);
	/**
	 * The boat item places the entity type whose factory in turn names this item as its drop, so
	 * the two refer to each other only through suppliers.
	 */
	public static final DeferredItem<Item> LOTUS_BOAT = REGISTRY.registerItem("lotus_boat", properties -> new BoatItem(TlaModEntities.LOTUS_BOAT.get(), properties));
	public static final DeferredItem<Item> LOTUS_CHEST_BOAT = REGISTRY.registerItem("lotus_chest_boat", properties -> new BoatItem(TlaModEntities.LOTUS_CHEST_BOAT.get(), properties));
	// Each rod has the durability of the tool tier it is named after.
	public static final DeferredItem<Item> STONE_ROD = rod("stone_rod", 131);
	public static final DeferredItem<Item> COPPER_ROD = rod("copper_rod", 190);
	public static final DeferredItem<Item> IRON_ROD = rod("iron_rod", 250);
	/**
	 * Gold is the weakest tier, so the golden rod has 32 durability points against the stone rod's
	 * 131.
	 */
	public static final DeferredItem<Item> GOLDEN_ROD = rod("golden_rod", 32);
	public static final DeferredItem<Item> DIAMOND_ROD = rod("diamond_rod", 1561);
	public static final DeferredItem<Item> NETHERITE_ROD = rod("netherite_rod", 2031);
	public static final DeferredItem<Item> PINK_LOTUS = block(TlaModBlocks.PINK_LOTUS);
	public static final DeferredItem<Item> LOTUS_LOG = block(TlaModBlocks.LOTUS_LOG);
	public static final DeferredItem<Item> LOTUS_WOOD = block(TlaModBlocks.LOTUS_WOOD);
	public static final DeferredItem<Item> STRIPPED_LOTUS_LOG = block(TlaModBlocks.STRIPPED_LOTUS_LOG);
	public static final DeferredItem<Item> STRIPPED_LOTUS_WOOD = block(TlaModBlocks.STRIPPED_LOTUS_WOOD);
	public static final DeferredItem<Item> LOTUS_PLANKS = block(TlaModBlocks.LOTUS_PLANKS);
	public static final DeferredItem<Item> LOTUS_LEAVES = block(TlaModBlocks.LOTUS_LEAVES);
	public static final DeferredItem<Item> LOTUS_STAIRS = block(TlaModBlocks.LOTUS_STAIRS);
	public static final DeferredItem<Item> LOTUS_SLAB = block(TlaModBlocks.LOTUS_SLAB);
	public static final DeferredItem<Item> LOTUS_FENCE = block(TlaModBlocks.LOTUS_FENCE);
	public static final DeferredItem<Item> LOTUS_FENCE_GATE = block(TlaModBlocks.LOTUS_FENCE_GATE);
	/**
	 * A door spans two blocks, so its item is a DoubleHighBlockItem, which places the upper half
	 * as well, and it cannot go through the block helper.
	 */
	public static final DeferredItem<Item> LOTUS_DOOR = REGISTRY.registerItem("lotus_door", properties -> new DoubleHighBlockItem(TlaModBlocks.LOTUS_DOOR.get(), properties));
	public static final DeferredItem<Item> LOTUS_TRAPDOOR = block(TlaModBlocks.LOTUS_TRAPDOOR);
	public static final DeferredItem<Item> LOTUS_PRESSURE_PLATE = block(TlaModBlocks.LOTUS_PRESSURE_PLATE);
	public static final DeferredItem<Item> LOTUS_BUTTON = block(TlaModBlocks.LOTUS_BUTTON);
	// The sign items place the wall variants too, so the wall signs get no item of their own.
	public static final DeferredItem<Item> LOTUS_SIGN = REGISTRY.registerItem("lotus_sign", properties -> new SignItem(TlaModBlocks.LOTUS_SIGN.get(), TlaModBlocks.LOTUS_WALL_SIGN.get(), properties));
	public static final DeferredItem<Item> LOTUS_HANGING_SIGN = REGISTRY.registerItem("lotus_hanging_sign",
			properties -> new HangingSignItem(TlaModBlocks.LOTUS_HANGING_SIGN.get(), TlaModBlocks.LOTUS_WALL_HANGING_SIGN.get(), properties));
	public static final DeferredItem<Item> LOTUS_SAPLING = block(TlaModBlocks.LOTUS_SAPLING);
	public static final DeferredItem<Item> LOTUS_SHELF = block(TlaModBlocks.LOTUS_SHELF);

	/**
	 * Sets the maximum damage on the properties before the rod is built; giving durability also
	 * limits the stack to one rod.
	 */
	private static DeferredItem<Item> rod(String name, int durability) {
		return REGISTRY.registerItem(name, properties -> new FishingRodItem(properties.durability(durability)));
	}

	/**
	 * Takes the item's name from the block's registry path, so each block item has the same path
	 * as its block; block.get() waits inside the factory until the block exists.
	 */
	private static DeferredItem<Item> block(DeferredBlock<Block> block) {
		return REGISTRY.registerItem(block.getId().getPath(), properties -> new BlockItem(block.get(), properties));
	}
}
