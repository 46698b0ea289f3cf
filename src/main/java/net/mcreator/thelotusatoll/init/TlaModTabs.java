/*
 * Places the mod's items and block items into existing vanilla creative tabs as each tab's
 * contents are built. Plain items come from TlaModItems, while blocks from TlaModBlocks are
 * converted to their item forms with asItem.
 */
package net.mcreator.thelotusatoll.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class TlaModTabs {
	/**
	 * Creative tab register under the "tla" namespace; this class adds no tab to it.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "tla");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Keys are compared with ==, which relies on each vanilla tab key being a single shared
		// constant instance.
		if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			// Entries are accepted in sequence, so the order of these calls sets their order
			// relative to one another in the tab.
			tabData.accept(TlaModItems.FISHING_NET.get());
			tabData.accept(TlaModItems.LOTUS_BOAT.get());
			tabData.accept(TlaModItems.LOTUS_CHEST_BOAT.get());
			tabData.accept(TlaModItems.STONE_ROD.get());
			tabData.accept(TlaModItems.IRON_ROD.get());
			tabData.accept(TlaModItems.COPPER_ROD.get());
			tabData.accept(TlaModItems.GOLDEN_ROD.get());
			tabData.accept(TlaModItems.DIAMOND_ROD.get());
			tabData.accept(TlaModItems.NETHERITE_ROD.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
			tabData.accept(TlaModBlocks.PINK_LOTUS.get().asItem());
			tabData.accept(TlaModBlocks.LOTUS_LEAVES.get().asItem());
			tabData.accept(TlaModBlocks.LOTUS_SAPLING.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
			tabData.accept(TlaModBlocks.LOTUS_LOG.get().asItem());
			tabData.accept(TlaModBlocks.LOTUS_WOOD.get().asItem());
			tabData.accept(TlaModBlocks.STRIPPED_LOTUS_LOG.get().asItem());
			tabData.accept(TlaModBlocks.STRIPPED_LOTUS_WOOD.get().asItem());
			tabData.accept(TlaModBlocks.LOTUS_PLANKS.get().asItem());
			tabData.accept(TlaModBlocks.LOTUS_STAIRS.get().asItem());
			tabData.accept(TlaModBlocks.LOTUS_SLAB.get().asItem());
			tabData.accept(TlaModBlocks.LOTUS_FENCE.get().asItem());
			tabData.accept(TlaModBlocks.LOTUS_FENCE_GATE.get().asItem());
			tabData.accept(TlaModBlocks.LOTUS_DOOR.get().asItem());
			tabData.accept(TlaModBlocks.LOTUS_TRAPDOOR.get().asItem());
			tabData.accept(TlaModBlocks.LOTUS_PRESSURE_PLATE.get().asItem());
			tabData.accept(TlaModBlocks.LOTUS_BUTTON.get().asItem());
			tabData.accept(TlaModBlocks.LOTUS_SHELF.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
			// Only the standing sign and the hanging sign are listed here, and their wall variants
			// are not added to any tab.
			tabData.accept(TlaModBlocks.LOTUS_SIGN.get().asItem());
			tabData.accept(TlaModBlocks.LOTUS_HANGING_SIGN.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
			tabData.accept(TlaModItems.MINNOW_BAIT.get());
			tabData.accept(TlaModItems.LIGHT_BAIT.get());
			tabData.accept(TlaModItems.DARK_BAIT.get());
			tabData.accept(TlaModItems.WORM_BAIT.get());
			tabData.accept(TlaModItems.SPIKED_BAIT.get());
			tabData.accept(TlaModItems.CARROT_BAIT.get());
			tabData.accept(TlaModItems.CORRUPTED_BAIT.get());
			tabData.accept(TlaModItems.GOLDEN_BAIT.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			tabData.accept(TlaModItems.WORM_MEMBRANE.get());
		}
	}
}
