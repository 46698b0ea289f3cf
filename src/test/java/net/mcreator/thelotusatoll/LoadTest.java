/*
 * Checks that loading the mod filled every deferred register under the tla namespace, and that
 * each entry is the same object the game's built-in registry holds for that id. Blocks are matched
 * against the class each one directly extends. Items are checked by count and identity, entity
 * types by the class their factory builds and by the links between boats and boat items, and the
 * player variables attachment by its id.
 */
package net.mcreator.thelotusatoll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.thelotusatoll.entity.AirbourneNetEntity;
import net.mcreator.thelotusatoll.entity.HotspotEntity;
import net.mcreator.thelotusatoll.entity.NetEntity;
import net.mcreator.thelotusatoll.init.TlaModBlocks;
import net.mcreator.thelotusatoll.init.TlaModEntities;
import net.mcreator.thelotusatoll.init.TlaModItems;
import net.mcreator.thelotusatoll.network.TlaModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.vehicle.boat.Boat;
import net.minecraft.world.entity.vehicle.boat.ChestBoat;
import net.minecraft.world.item.BoatItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

class LoadTest {
	@Test
	void loadingFillsEveryRegisterUnderTla() {
		// Building TestWorld loads the mod and supplies a level in which to create entities.
		TestWorld world = new TestWorld();
		// Expected direct superclass of each block, keyed by registry path; the map's size, 21,
		// also serves as the expected block count.
		Map<String, Class<?>> blockTypes = Map.ofEntries(Map.entry("pink_lotus", Block.class), Map.entry("lotus_log", RotatedPillarBlock.class), Map.entry("lotus_wood", RotatedPillarBlock.class),
				Map.entry("stripped_lotus_log", RotatedPillarBlock.class), Map.entry("stripped_lotus_wood", RotatedPillarBlock.class), Map.entry("lotus_planks", Block.class),
				Map.entry("lotus_leaves", LeavesBlock.class), Map.entry("lotus_stairs", StairBlock.class), Map.entry("lotus_slab", SlabBlock.class), Map.entry("lotus_fence", FenceBlock.class),
				Map.entry("lotus_fence_gate", FenceGateBlock.class), Map.entry("lotus_door", DoorBlock.class), Map.entry("lotus_trapdoor", TrapDoorBlock.class),
				Map.entry("lotus_pressure_plate", PressurePlateBlock.class), Map.entry("lotus_button", ButtonBlock.class), Map.entry("lotus_sign", StandingSignBlock.class),
				Map.entry("lotus_wall_sign", WallSignBlock.class), Map.entry("lotus_hanging_sign", CeilingHangingSignBlock.class), Map.entry("lotus_wall_hanging_sign", WallHangingSignBlock.class),
				Map.entry("lotus_sapling", SaplingBlock.class), Map.entry("lotus_shelf", ShelfBlock.class));
		assertEquals(blockTypes.size(), TlaModBlocks.REGISTRY.getEntries().size());
		for (var holder : TlaModBlocks.REGISTRY.getEntries()) {
			Block block = holder.get();
			assertEquals("tla", holder.getId().getNamespace());
			assertSame(block, BuiltInRegistries.BLOCK.getValue(holder.getId()));
			// Because getSuperclass is compared, each block must directly subclass the listed
			// type, e.g. pink_lotus must extend Block itself; a block using the listed class
			// unsubclassed would have Object here and fail.
			assertSame(blockTypes.get(holder.getId().getPath()), block.getClass().getSuperclass(), holder.getId().toString());
			// Every block has an item; the wall signs share the item of their standing sign.
			assertNotEquals(Items.AIR, block.asItem(), holder.getId().toString());
			// Matching "_wall_" skips exactly lotus_wall_sign and lotus_wall_hanging_sign and no
			// other path in the map.
			if (!holder.getId().getPath().contains("_wall_"))
				assertEquals(holder.getId(), BuiltInRegistries.ITEM.getKey(block.asItem()));
		}
		assertSame(TlaModItems.LOTUS_SIGN.get(), TlaModBlocks.LOTUS_WALL_SIGN.get().asItem());
		for (var holder : TlaModItems.REGISTRY.getEntries())
			assertSame(holder.get(), BuiltInRegistries.ITEM.getValue(holder.getId()));
		// This is an exact count, so adding or removing an item means updating this number.
		assertEquals(18 + 19, TlaModItems.REGISTRY.getEntries().size());

		// Five types: the hotspot, the two nets and the two boats checked below.
		assertEquals(5, TlaModEntities.REGISTRY.getEntries().size());
		for (var holder : TlaModEntities.REGISTRY.getEntries())
			assertSame(holder.get(), BuiltInRegistries.ENTITY_TYPE.getValue(holder.getId()));
		// create goes through each type's registered factory, so these checks show every type is
		// wired to its own entity class.
		assertEquals(HotspotEntity.class, TlaModEntities.HOTSPOT.get().create(world.level).getClass());
		assertEquals(NetEntity.class, TlaModEntities.NET.get().create(world.level).getClass());
		assertEquals(AirbourneNetEntity.class, TlaModEntities.AIRBOURNE_NET.get().create(world.level).getClass());
		Boat boat = TlaModEntities.LOTUS_BOAT.get().create(world.level);
		ChestBoat chestBoat = TlaModEntities.LOTUS_CHEST_BOAT.get().create(world.level);
		// Boats and their items must point at each other: each entity drops its own item, and each
		// BoatItem places its own entity type.
		assertSame(TlaModItems.LOTUS_BOAT.get(), boat.getDropItem());
		assertSame(TlaModItems.LOTUS_CHEST_BOAT.get(), chestBoat.getDropItem());
		assertSame(TlaModEntities.LOTUS_BOAT.get(), ((BoatItem) TlaModItems.LOTUS_BOAT.get()).getEntityType());
		assertSame(TlaModEntities.LOTUS_CHEST_BOAT.get(), ((BoatItem) TlaModItems.LOTUS_CHEST_BOAT.get()).getEntityType());

		// Only the first attachment entry is read; it must have the player_variables id and be the
		// same object as PLAYER_VARIABLES and NeoForge's registry entry.
		var attachment = TlaModVariables.ATTACHMENT_TYPES.getEntries().iterator().next();
		assertEquals("tla:player_variables", attachment.getId().toString());
		assertSame(TlaModVariables.PLAYER_VARIABLES.get(), NeoForgeRegistries.ATTACHMENT_TYPES.getValue(attachment.getId()));
	}
}
