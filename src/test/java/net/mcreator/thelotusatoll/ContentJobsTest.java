/*
 * Checks content the mod registers at load against the game's registries: creative tab contents
 * and their order, which sign block entity type accepts each lotus sign block, the dispense
 * behaviour of both boat items, the client renderers with their boat model layers, and the plain
 * fishing rod's defaults. Each test instance builds one TestWorld, and loading that class runs the
 * mod loader once, so registries and ModLoader.RENDERERS are already filled when a test body
 * starts.
 */
package net.mcreator.thelotusatoll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.thelotusatoll.client.renderer.AirbourneNetRenderer;
import net.mcreator.thelotusatoll.client.renderer.HotspotRenderer;
import net.mcreator.thelotusatoll.client.renderer.NetRenderer;
import net.mcreator.thelotusatoll.init.TlaModBlocks;
import net.mcreator.thelotusatoll.init.TlaModEntities;
import net.mcreator.thelotusatoll.init.TlaModItems;
import net.mcreator.thelotusatoll.init.TlaModModels;
import net.mcreator.thelotusatoll.init.TlaModWoodTypes;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.fml.ModLoader;

class ContentJobsTest {
	/**
	 * Building this field initialises TestWorld, whose static block loads the mod; the static tab
	 * helper and every registry lookup below rely on that having happened first.
	 */
	private final TestWorld world = new TestWorld();

	/**
	 * Joins the registry paths of a tab's display items with single spaces, so one string
	 * comparison checks both which entries appear and their order; the namespace is dropped, so an
	 * item from another namespace with the same path would match too.
	 */
	private static String tab(ResourceKey<CreativeModeTab> key) {
		return BuiltInRegistries.CREATIVE_MODE_TAB.getValue(key.identifier()).getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath())
				.collect(Collectors.joining(" "));
	}

	@Test
	void creativeTabsHoldTheEntriesInOrder() {
		// The net and the two boats come first, then the rods from stone to netherite; any change
		// in registration order into a tab fails these string comparisons.
		assertEquals("fishing_net lotus_boat lotus_chest_boat stone_rod iron_rod copper_rod golden_rod diamond_rod netherite_rod", tab(CreativeModeTabs.TOOLS_AND_UTILITIES));
		assertEquals("pink_lotus lotus_leaves lotus_sapling", tab(CreativeModeTabs.NATURAL_BLOCKS));
		assertEquals("lotus_log lotus_wood stripped_lotus_log stripped_lotus_wood lotus_planks lotus_stairs lotus_slab lotus_fence lotus_fence_gate lotus_door lotus_trapdoor "
				+ "lotus_pressure_plate lotus_button lotus_shelf", tab(CreativeModeTabs.BUILDING_BLOCKS));
		assertEquals("lotus_sign lotus_hanging_sign", tab(CreativeModeTabs.FUNCTIONAL_BLOCKS));
		assertEquals("minnow_bait light_bait dark_bait worm_bait spiked_bait carrot_bait corrupted_bait golden_bait", tab(CreativeModeTabs.FOOD_AND_DRINKS));
		assertEquals("worm_membrane", tab(CreativeModeTabs.INGREDIENTS));
	}

	@Test
	void signBlocksAreValidForTheirOwnSignType() {
		// The two negative checks below make sure standing and hanging lotus signs were not both
		// added to one block entity type.
		assertTrue(BlockEntityType.SIGN.isValid(TlaModBlocks.LOTUS_SIGN.get().defaultBlockState()));
		assertTrue(BlockEntityType.SIGN.isValid(TlaModBlocks.LOTUS_WALL_SIGN.get().defaultBlockState()));
		assertTrue(BlockEntityType.HANGING_SIGN.isValid(TlaModBlocks.LOTUS_HANGING_SIGN.get().defaultBlockState()));
		assertTrue(BlockEntityType.HANGING_SIGN.isValid(TlaModBlocks.LOTUS_WALL_HANGING_SIGN.get().defaultBlockState()));
		assertFalse(BlockEntityType.SIGN.isValid(TlaModBlocks.LOTUS_HANGING_SIGN.get().defaultBlockState()));
		assertFalse(BlockEntityType.HANGING_SIGN.isValid(TlaModBlocks.LOTUS_SIGN.get().defaultBlockState()));
	}

	@Test
	void dispenserFiresLotusBoats() {
		BlockPos dispenser = new BlockPos(0, 64, 0);
		ItemStack boats = new ItemStack(TlaModItems.LOTUS_BOAT.get(), 2);
		// The lotus boat behaviour takes exactly one item from the stack it is given, so 2 becomes
		// 1; the chest boat is dispensed from its own one-item stack.
		DispenserBlock.DISPENSER_REGISTRY.get(TlaModItems.LOTUS_BOAT.get()).dispense(new BlockSource(world.level, dispenser, Direction.EAST), boats);
		DispenserBlock.DISPENSER_REGISTRY.get(TlaModItems.LOTUS_CHEST_BOAT.get()).dispense(new BlockSource(world.level, dispenser, Direction.EAST), new ItemStack(TlaModItems.LOTUS_CHEST_BOAT.get()));
		assertEquals(1, boats.getCount());
		// The index checks assume all returns the boats in the order they were dispensed: index 0
		// the plain boat, index 1 the chest boat.
		List<AbstractBoat> spawned = world.all(AbstractBoat.class);
		assertEquals(2, spawned.size());
		assertSame(TlaModEntities.LOTUS_BOAT.get(), spawned.get(0).getType());
		assertSame(TlaModEntities.LOTUS_CHEST_BOAT.get(), spawned.get(1).getType());
		// An x of 1.5 pins where boats are placed relative to the east-facing dispenser at x = 0.
		assertEquals(1.5, spawned.get(0).getX());
	}

	@Test
	void clientLoadBuildsEveryRendererOnItsLayer() {
		assertTrue(ModLoader.RENDERERS.get(TlaModEntities.NET.get()) instanceof NetRenderer);
		assertTrue(ModLoader.RENDERERS.get(TlaModEntities.AIRBOURNE_NET.get()) instanceof AirbourneNetRenderer);
		assertTrue(ModLoader.RENDERERS.get(TlaModEntities.HOTSPOT.get()) instanceof HotspotRenderer);
		// The cast to BoatRenderer checks that each boat renderer was built and was given its own
		// model layer, not a shared one.
		assertEquals(TlaModModels.LOTUS_BOAT_LAYER_LOCATION, ((BoatRenderer) ModLoader.RENDERERS.get(TlaModEntities.LOTUS_BOAT.get())).getLayer());
		assertEquals(TlaModModels.LOTUS_CHEST_BOAT_LAYER_LOCATION, ((BoatRenderer) ModLoader.RENDERERS.get(TlaModEntities.LOTUS_CHEST_BOAT.get())).getLayer());
		// Without the net's layer definition the renderer cannot be built.
		assertThrows(IllegalArgumentException.class, () -> new NetRenderer(new EntityRendererProvider.Context(Map.of())));
		// Standing and hanging lotus signs use separate wood types, so both must be present in
		// Sheets.WOOD_TYPES.
		assertTrue(Sheets.WOOD_TYPES.containsAll(List.of(TlaModWoodTypes.LOTUS_SIGN_WOOD_TYPE, TlaModWoodTypes.LOTUS_HANGING_SIGN_WOOD_TYPE)));
	}

	@Test
	void vanillaRodDefaultsAreWoodenTierValues() {
		ItemStack rod = new ItemStack(Items.FISHING_ROD);
		// 59 uses and enchantability 15 are the wooden tier's values, so the plain fishing rod is
		// left unchanged by the mod's registrations.
		assertEquals(59, rod.getMaxDamage());
		assertEquals(15, rod.get(DataComponents.ENCHANTABLE).value());
	}
}
