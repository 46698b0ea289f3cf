/*
 * Tests the fishing procedures end to end in a TestWorld with a 5 by 5 water patch two blocks
 * deep, y 59 to 60. Each test builds an angler with a rod and eight of one bait, casts onto the
 * patch centre and ticks until a bite. It then retrieves and checks what reached the inventory,
 * which entities appeared and which advancements were granted. Seeds go into the level random just
 * before retrieve so the catch rolls repeat, and hotspot tests set a "uses" double in the
 * hotspot's persistent data.
 */
package net.mcreator.thelotusatoll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.thelotusatoll.entity.HotspotEntity;
import net.mcreator.thelotusatoll.init.TlaModEntities;
import net.mcreator.thelotusatoll.init.TlaModItems;
import net.mcreator.thelotusatoll.network.TlaModVariables;
import net.mcreator.thelotusatoll.procedures.FishedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

class CatchJobsTest {
	/**
	 * Rebuilt for every test, since JUnit makes a new instance for each test method.
	 */
	private final TestWorld world = new TestWorld().water(0, 59, 0, 4, 60, 4);

	/** A vanilla rod with Shallow 5 makes the sea creature chance 0 unless a boost adds to it. */
	private ServerPlayer angler(ItemLike bait, double boost) {
		ServerPlayer player = world.player(2.5, 61, -3);
		// A positive boost drops Shallow to level 0, so a test with a boost relies on the boost
		// alone for sea creatures.
		player.getInventory().setItem(0, world.enchanted(Items.FISHING_ROD, "tla:shallow", boost > 0 ? 0 : 5));
		// Bait goes in slot 4, which caught() skips, so leftover bait is never counted as a catch.
		player.getInventory().setItem(4, new ItemStack(bait, 8));
		player.getData(TlaModVariables.PLAYER_VARIABLES).seaCreaturePercentBoost = boost;
		return player;
	}

	private FishingHook bite(ServerPlayer player) {
		// Casts at the patch centre, 0.6 above the top water block at y 60.
		FishingHook hook = world.cast(player, 2.5, 60.6, 2.5);
		world.tickUntilBiting(hook);
		return hook;
	}

	private static List<ItemStack> caught(ServerPlayer player) {
		List<ItemStack> caught = new ArrayList<>();
		// Slot 0 holds the rod and slot 4 the bait; every other slot up to 35 counts as caught.
		for (int slot = 1; slot < 36; slot++)
			if (slot != 4 && !player.getInventory().getItem(slot).isEmpty())
				caught.add(player.getInventory().getItem(slot));
		return caught;
	}

	private List<Entity> creatures() {
		// Anything a catch summoned: players, hooks, text displays and hotspots are filtered out.
		return world.all(Entity.class).stream().filter(e -> !(e instanceof ServerPlayer || e instanceof FishingHook || e instanceof Display || e instanceof HotspotEntity)).toList();
	}

	private boolean awarded(ServerPlayer player, String id) {
		// Looks up the advancement by id on the server and asks whether the player's progress for
		// it is complete.
		var advancement = world.level.getServer().getAdvancements().get(Identifier.parse(id));
		return player.getAdvancements().getOrStartProgress(advancement).isDone();
	}

	@Test
	void seaCreatureReplacesTheCatch() {
		ServerPlayer player = angler(TlaModItems.WORM_BAIT.get(), 1.0);
		FishingHook hook = bite(player);
		hook.retrieve(player.getMainHandItem());
		// The sea creature takes the place of the item, so nothing reaches the inventory.
		assertTrue(caught(player).isEmpty());
		Entity creature = creatures().get(0);
		// One block over the bobber, flung a quarter of the way to the player and 0.875 up.
		assertEquals(61.6, creature.getY(), 1e-9);
		// Player and bobber share x 2.5, so x is 0; z is (-3 - 2.5) / 4 = -1.375.
		assertEquals(0.0, creature.getDeltaMovement().x, 1e-9);
		assertEquals(0.875, creature.getDeltaMovement().y, 1e-9);
		assertEquals(-1.375, creature.getDeltaMovement().z, 1e-9);
		// A sea creature catch grants tla:something_fishy.
		assertTrue(awarded(player, "tla:something_fishy"));
	}

	@Test
	void carrotBaitSummonsAFarmAnimalAndCorruptedBaitSummonsCopies() {
		ServerPlayer player = angler(TlaModItems.CARROT_BAIT.get(), 1.0);
		// With no farm animal loaded, the rolls pick the creature as for other bait.
		bite(player).retrieve(player.getMainHandItem());
		// With carrot bait and no farm animal nearby, exactly one creature is summoned.
		assertEquals(1, creatures().size());
		// Clears the summoned creature so the next count starts from zero.
		creatures().forEach(Entity::discard);

		// A cow placed off the patch at (10, 61, 10) is enough; the catch is then a cow, so the
		// placed and the summoned cow make two.
		Entity cow = EntityType.COW.create(world.level);
		cow.setPos(10, 61, 10);
		world.level.addFreshEntity(cow);
		bite(player).retrieve(player.getMainHandItem());
		assertEquals(2, creatures().size());
		assertTrue(creatures().stream().allMatch(e -> e.getType() == EntityType.COW));

		// Both cows go, so the corrupted bait run counts only what it summons.
		cow.discard();
		creatures().forEach(Entity::discard);
		ServerPlayer corrupted = angler(TlaModItems.CORRUPTED_BAIT.get(), 1.0);
		bite(corrupted).retrieve(corrupted.getMainHandItem());
		List<Entity> summoned = creatures();
		// Corrupted bait summons two or three creatures, and all share one type.
		assertTrue(summoned.size() == 2 || summoned.size() == 3, "summoned " + summoned.size());
		assertTrue(summoned.stream().allMatch(e -> e.getType() == summoned.get(0).getType()));
	}

	@Test
	void goldenBaitSwapsInTreasureOnALowRoll() {
		// Seed 1 rolls 0.73 for the fish and under 0.20 for the golden bait; seed 0 rolls above.
		assertTrue(List.of(Items.NAME_TAG, Items.NAUTILUS_SHELL).contains(catchWith(TlaModItems.GOLDEN_BAIT.get(), 1)));
		assertTrue(List.of(Items.COD, Items.SALMON).contains(catchWith(TlaModItems.GOLDEN_BAIT.get(), 0)));
		// Worm bait with the same low seed still gives a fish, so the treasure swap belongs to
		// golden bait alone.
		assertTrue(List.of(Items.COD, Items.SALMON).contains(catchWith(TlaModItems.WORM_BAIT.get(), 1)));
	}

	private Item catchWith(Item bait, long seed) {
		ServerPlayer player = angler(bait, 0);
		FishingHook hook = bite(player);
		// The seed is set after the bite and just before retrieve, so the ticks spent waiting for
		// the bite do not shift the catch rolls.
		world.level.getRandom().setSeed(seed);
		hook.retrieve(player.getMainHandItem());
		// angler gives no boost and Shallow 5, so the catch is always an item; its first stack is
		// returned.
		return caught(player).get(0).getItem();
	}

	@Test
	void catchInAHotspotCountsAUseAndMultipliesTheDrops() {
		ServerPlayer player = angler(TlaModItems.WORM_BAIT.get(), 0);
		// A hotspot at 0 uses ends at 1 after one catch, and that catch's stack comes out doubled
		// or tripled.
		assertEquals(1.0, catchInHotspot(player, 0));
		int count = caught(player).get(0).getCount();
		assertTrue(count == 2 || count == 3, "count " + count);
		// schools_out is not yet granted; the catch at 2 uses takes the hotspot to 3 and grants
		// it.
		assertFalse(awarded(player, "tla:schools_out"));
		assertEquals(3.0, catchInHotspot(player, 2));
		assertTrue(awarded(player, "tla:schools_out"));

		// Seed 5 gives golden bait's treasure, a rod, which does not stack.
		ServerPlayer golden = angler(TlaModItems.GOLDEN_BAIT.get(), 0);
		FishingHook hook = bite(golden);
		// The hotspot is spawned after the bite, on the bobber's block, so the catch happens
		// inside it.
		TlaModEntities.HOTSPOT.get().spawn(world.level, new BlockPos(2, 60, 2), EntitySpawnReason.MOB_SUMMONED);
		world.level.getRandom().setSeed(5);
		hook.retrieve(golden.getMainHandItem());
		assertSame(Items.FISHING_ROD, caught(golden).get(0).getItem());
		// The count stays 1 even in a hotspot, since a rod stack cannot hold more than one.
		assertEquals(1, caught(golden).get(0).getCount());
	}

	/** Reels in a bite over a new hotspot that has the given uses, and returns its uses after. */
	private double catchInHotspot(ServerPlayer player, int uses) {
		// Earlier hotspots are removed, so only the one spawned here can be under the bobber.
		world.all(HotspotEntity.class).forEach(Entity::discard);
		FishingHook hook = bite(player);
		HotspotEntity hotspot = TlaModEntities.HOTSPOT.get().spawn(world.level, new BlockPos(2, 60, 2), EntitySpawnReason.MOB_SUMMONED);
		hotspot.getPersistentData().putDouble("uses", uses);
		hook.retrieve(player.getMainHandItem());
		// getDoubleOr gives 0 if the key is missing, so a cleared tag reads as 0 uses.
		return hotspot.getPersistentData().getDoubleOr("uses", 0);
	}

	@Test
	void hookSearchAndHotspotSpawnOnlyOverAFiveByFivePatch() {
		// Finds the first seed whose first nextInt(8) gives 0; with that seed in the level random,
		// FishedProcedure spawns a hotspot in the pond case.
		long seed = 0;
		while (RandomSource.create(seed).nextInt(8) != 0)
			seed++;
		// The pond is one 5 by 5 layer at y 60; the puddle built below is 4 by 4, one block short
		// each way.
		TestWorld pond = new TestWorld().water(0, 60, 0, 4, 60, 4);
		ServerPlayer player = pond.player(2.5, 61, -3);
		player.getInventory().setItem(0, pond.enchanted(Items.FISHING_ROD, "tla:shallow", 5));
		pond.level.getRandom().setSeed(seed);
		// With no hook cast, the procedure spawns nothing even with the chosen seed.
		FishedProcedure.execute(pond.level, 0, 0, 0, player);
		assertTrue(pond.all(HotspotEntity.class).isEmpty(), "no hook, nothing happens");

		pond.cast(player, 2.5, 60.6, 2.5);
		pond.level.getRandom().setSeed(seed);
		FishedProcedure.execute(pond.level, 0, 0, 0, player);
		HotspotEntity hotspot = pond.all(HotspotEntity.class).get(0);
		// The hotspot sits on the bobber's block centre in x and z and at y 61, the top of the
		// water block.
		assertEquals(List.of(2.5, 61.0, 2.5), List.of(hotspot.getX(), hotspot.getY(), hotspot.getZ()));

		TestWorld puddle = new TestWorld().water(0, 60, 0, 3, 60, 3);
		ServerPlayer other = puddle.player(2.5, 61, -3);
		other.getInventory().setItem(0, puddle.enchanted(Items.FISHING_ROD, "tla:shallow", 5));
		// Cast over (1.5, 1.5) in the 4 by 4 puddle: the same seed spawns no hotspot, as no 5 by 5
		// patch of water surrounds the hook.
		puddle.cast(other, 1.5, 60.6, 1.5);
		puddle.level.getRandom().setSeed(seed);
		FishedProcedure.execute(puddle.level, 0, 0, 0, other);
		assertTrue(puddle.all(HotspotEntity.class).isEmpty());
	}

	@Test
	void hotspotRisesThroughWaterAndEndsOffPatchAfterTimeOrUses() {
		TestWorld deep = new TestWorld().water(0, 58, 0, 4, 60, 4);
		// Rising starts inside the water at y 59; aged, used and stranded start at y 61 on the
		// surface.
		HotspotEntity rising = TlaModEntities.HOTSPOT.get().spawn(deep.level, new BlockPos(2, 59, 2), EntitySpawnReason.MOB_SUMMONED);
		HotspotEntity aged = TlaModEntities.HOTSPOT.get().spawn(deep.level, new BlockPos(2, 61, 2), EntitySpawnReason.MOB_SUMMONED);
		HotspotEntity used = TlaModEntities.HOTSPOT.get().spawn(deep.level, new BlockPos(2, 61, 2), EntitySpawnReason.MOB_SUMMONED);
		// A 5 by 5 area centred on block 3 reaches x and z 5, past the water that ends at 4, so
		// stranded is off the patch.
		HotspotEntity stranded = TlaModEntities.HOTSPOT.get().spawn(deep.level, new BlockPos(3, 61, 3), EntitySpawnReason.MOB_SUMMONED);
		used.getPersistentData().putDouble("uses", 3);
		deep.tick(4);
		// Four ticks take rising from 59 to 59.125, a climb of 0.03125 per tick while in water.
		assertEquals(59.125, rising.getY(), 1e-9);
		// aged stays at the surface, y 61, and does not climb.
		assertEquals(61.0, aged.getY(), 1e-9);
		assertFalse(used.isAlive());
		assertFalse(stranded.isAlive());
		// After 595 more ticks, 599 in all, aged is still alive; the 600th tick removes it.
		deep.tick(595);
		assertTrue(aged.isAlive());
		deep.tick(1);
		assertFalse(aged.isAlive());
	}
}
