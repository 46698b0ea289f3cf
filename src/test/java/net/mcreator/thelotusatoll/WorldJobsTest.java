/*
 * Exercises the mod's world handlers: placing pink lotus on clicked water, extra air drain in deep
 * water and what offsets it, and the sweep enchantment breaking logs or leaves with a cooldown and
 * durability cost. Clicks go through the NeoForge event bus as RightClickBlock events, and air
 * checks run through one level tick. The last test calls the public procedure methods directly on
 * the same world.
 */
package net.mcreator.thelotusatoll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.thelotusatoll.init.TlaModBlocks;
import net.mcreator.thelotusatoll.init.TlaModItems;
import net.mcreator.thelotusatoll.procedures.BaitLureProcedure;
import net.mcreator.thelotusatoll.procedures.FishingTimerProcedure;
import net.mcreator.thelotusatoll.procedures.PressureResistanceCalculateProcedure;
import net.mcreator.thelotusatoll.procedures.RandomFromTagProcedure;
import net.mcreator.thelotusatoll.procedures.SweepProcedureProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

class WorldJobsTest {
	private final TestWorld world = new TestWorld();
	/**
	 * Every click test targets (0, 64, 0).
	 */
	private final BlockPos pos = new BlockPos(0, 64, 0);

	private PlayerInteractEvent.RightClickBlock click(ServerPlayer player, InteractionHand hand, BlockPos at) {
		// post returns the event, so tests can read whether a handler cancelled it and with what
		// result.
		return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, at));
	}

	private ServerPlayer holding(ItemStack stack) {
		// Holders stand at (0.5, 65, 3.5), three blocks south of pos, with the stack in hotbar
		// slot 0, which is read back as the main hand.
		ServerPlayer player = world.player(0.5, 65, 3.5);
		player.getInventory().setItem(0, stack);
		return player;
	}

	private Block block(BlockPos at) {
		return world.level.getBlockState(at).getBlock();
	}

	/** A player hovering over pos and looking straight down at it. */
	private ServerPlayer lookingDown(ItemStack stack) {
		ServerPlayer player = holding(stack);
		// A pitch of 90 is straight down, and y 66 leaves pos.above() at y 65 as empty air for the
		// lotus to go into.
		player.setPos(0.5, 66, 0.5);
		player.setXRot(90);
		return player;
	}

	@Test
	void pinkLotusIsPlacedOnClickedWater() {
		world.water(0, 64, 0, 0, 64, 0);
		ServerPlayer player = lookingDown(new ItemStack(TlaModItems.PINK_LOTUS.get(), 2));
		// The click's own ray passes through water, so it names the block under it.
		var event = click(player, InteractionHand.MAIN_HAND, pos.offset(0, -1, 0));
		// The lotus lands one block above the water at pos, and one of the two items is used.
		assertSame(TlaModBlocks.PINK_LOTUS.get(), block(pos.above()));
		assertEquals(1, player.getMainHandItem().getCount());
		// Cancelling with SUCCESS keeps the click from also being handled in the default way.
		assertTrue(event.isCanceled());
		assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());

		world.level.setBlock(pos.above(), Blocks.AIR.defaultBlockState(), 3);
		// In creative mode the stack is not spent, so the count stays at 1 after the second
		// placement.
		player.setGameMode(GameType.CREATIVE);
		click(player, InteractionHand.MAIN_HAND, pos.offset(0, -1, 0));
		assertSame(TlaModBlocks.PINK_LOTUS.get(), block(pos.above()));
		assertEquals(1, player.getMainHandItem().getCount());
	}

	@Test
	void pinkLotusIgnoresOtherBlocksAndOtherItems() {
		world.level.setBlock(pos, TlaModBlocks.LOTUS_PLANKS.get().defaultBlockState(), 3);
		// Planks are not water, so this click goes uncancelled; afterwards, water at pos with worm
		// bait in hand is also ignored and nothing is placed.
		assertFalse(click(lookingDown(new ItemStack(TlaModItems.PINK_LOTUS.get())), InteractionHand.MAIN_HAND, pos).isCanceled());
		world.water(0, 64, 0, 0, 64, 0);
		assertFalse(click(lookingDown(new ItemStack(TlaModItems.WORM_BAIT.get())), InteractionHand.MAIN_HAND, pos).isCanceled());
		assertSame(Blocks.AIR, block(pos.above()));
	}

	/** A player after one tick with eyes under water, standing at the given height. */
	private ServerPlayer dive(double y, ItemStack helmet, int air) {
		// Water fills y and y + 1 in column (0, 0) after truncation, so a player standing at y has
		// eyes about 1.6 blocks up, in water.
		world.water(0, (int) y, 0, 0, (int) y + 1, 0);
		ServerPlayer player = world.player(0.5, y, 0.5);
		player.setItemSlot(EquipmentSlot.HEAD, helmet);
		// Air is set before the single tick, so the returned player shows exactly one tick's
		// drain.
		player.setAirSupply(air);
		world.tick(1);
		return player;
	}

	@Test
	void deepWaterDrainsAirByEffectiveDepth() {
		// At y 59 the air stays at 300 after the tick.
		assertEquals(300, dive(59, ItemStack.EMPTY, 300).getAirSupply());
		// Depth 60: speed 4 and a loss of 3, so 9 extra air a tick.
		assertEquals(291, dive(0, ItemStack.EMPTY, 300).getAirSupply());
	}

	@Test
	void pressureResistanceAndTurtleHelmetOffsetTheDepth() {
		// Level 1 counts 30 blocks: effective Y 30 gives (2.66 - 1) x 2 = 3.33, so 3 air now.
		ServerPlayer resistant = dive(0, world.enchanted(Items.IRON_HELMET, "tla:pressure_resistance", 1), 300);
		assertEquals(297, resistant.getAirSupply());
		// The fraction of the computed drain that is not taken as whole air is kept in persistent
		// data under pressure_air_fraction.
		assertEquals(0.328, resistant.getPersistentData().getDoubleOr("pressure_air_fraction", 0), 0.001);
		// A turtle helmet cancels the extra drain entirely at the same depth.
		assertEquals(300, dive(0, new ItemStack(Items.TURTLE_HELMET), 300).getAirSupply());

		// Out of water at y 80, the stored fraction is reset to 0 rather than removed; the default
		// of -1 would reveal a missing key.
		resistant.setPos(5.5, 80, 5.5);
		world.tick(1);
		assertEquals(0.0, resistant.getPersistentData().getDoubleOr("pressure_air_fraction", -1));
	}

	@Test
	void withoutAirDeepWaterDrowns() {
		// With no air at y 0, one tick leaves air at 0 and health at 11 of the default 20, i.e. 9
		// damage.
		ServerPlayer player = dive(0, ItemStack.EMPTY, 0);
		assertEquals(0, player.getAirSupply());
		assertEquals(11, player.getHealth());
	}

	@Test
	void sweepAxeBreaksTheClickedLogWithCooldownAndWear() {
		world.level.setBlock(pos, TlaModBlocks.LOTUS_LOG.get().defaultBlockState(), 3);
		ServerPlayer player = holding(world.enchanted(Items.IRON_AXE, "tla:sweep", 1));
		// The log drops exactly one lotus log item, and the axe goes on cooldown with 6 damage.
		click(player, InteractionHand.MAIN_HAND, pos);
		assertSame(Blocks.AIR, block(pos));
		assertEquals(1, world.all(ItemEntity.class).stream().filter(e -> e.getItem().is(TlaModItems.LOTUS_LOG.get())).count());
		assertTrue(player.getCooldowns().isOnCooldown(player.getMainHandItem()));
		assertEquals(6, player.getMainHandItem().getDamageValue());

		world.level.setBlock(pos, TlaModBlocks.LOTUS_LOG.get().defaultBlockState(), 3);
		// A second click while on cooldown leaves the new log standing.
		click(player, InteractionHand.MAIN_HAND, pos);
		assertSame(TlaModBlocks.LOTUS_LOG.get(), block(pos));
	}

	@Test
	void sweepOfLogsLeavesOtherBlocksStanding() {
		// Planks placed two blocks off on every axis must survive a level 3 sweep, and no empty or
		// planks item entity may appear.
		BlockPos corner = pos.offset(2, 2, 2);
		world.level.setBlock(pos, TlaModBlocks.LOTUS_LOG.get().defaultBlockState(), 3);
		world.level.setBlock(corner, TlaModBlocks.LOTUS_PLANKS.get().defaultBlockState(), 3);
		click(holding(world.enchanted(Items.IRON_AXE, "tla:sweep", 3)), InteractionHand.MAIN_HAND, pos);
		assertSame(TlaModBlocks.LOTUS_PLANKS.get(), block(corner));
		assertTrue(world.all(ItemEntity.class).stream().noneMatch(e -> e.getItem().isEmpty() || e.getItem().is(TlaModItems.LOTUS_PLANKS.get())));
	}

	@Test
	void sweepHoeOnLeavesHasTheShortCooldown() {
		world.level.setBlock(pos, TlaModBlocks.LOTUS_LEAVES.get().defaultBlockState(), 3);
		ServerPlayer player = holding(world.enchanted(Items.IRON_HOE, "tla:sweep", 1));
		click(player, InteractionHand.MAIN_HAND, pos);
		assertSame(Blocks.AIR, block(pos));
		// Leaves give a 10-tick cooldown: still active after 9 ticks and gone after the 10th.
		world.tick(9);
		assertTrue(player.getCooldowns().isOnCooldown(player.getMainHandItem()));
		world.tick(1);
		assertFalse(player.getCooldowns().isOnCooldown(player.getMainHandItem()));
	}

	@Test
	void sweepNeedsSurvivalTheEnchantmentAndTheMainHand() {
		world.level.setBlock(pos, TlaModBlocks.LOTUS_LOG.get().defaultBlockState(), 3);
		// Creative mode, an unenchanted axe, and the enchanted axe used with the off-hand each
		// leave the log standing and spawn no items.
		ServerPlayer creative = holding(world.enchanted(Items.IRON_AXE, "tla:sweep", 1));
		creative.setGameMode(GameType.CREATIVE);
		click(creative, InteractionHand.MAIN_HAND, pos);
		click(holding(new ItemStack(Items.IRON_AXE)), InteractionHand.MAIN_HAND, pos);
		click(holding(world.enchanted(Items.IRON_AXE, "tla:sweep", 1)), InteractionHand.OFF_HAND, pos);
		assertSame(TlaModBlocks.LOTUS_LOG.get(), block(pos));
		assertTrue(world.all(ItemEntity.class).isEmpty());
	}

	@Test
	void publicEntryPointsWorkWhenCalledDirectly() throws Exception {
		ServerPlayer diver = dive(0, ItemStack.EMPTY, 300);
		PressureResistanceCalculateProcedure.execute(world.level, diver);
		// dive's own tick already took the air to 291, as in the depth test, and execute drains
		// the same 9 again, giving 282.
		assertEquals(282, diver.getAirSupply());

		world.level.setBlock(pos, TlaModBlocks.LOTUS_LOG.get().defaultBlockState(), 3);
		SweepProcedureProcedure.execute(world.level, pos.getX(), pos.getY(), pos.getZ(), holding(world.enchanted(Items.IRON_AXE, "tla:sweep", 1)));
		assertSame(Blocks.AIR, block(pos));

		// With no farm animal in the world the tag lookup gives null; once a cow is added, it
		// returns that cow.
		assertNull(RandomFromTagProcedure.execute(diver, "minecraft:farm_animals"));
		Entity cow = EntityType.COW.create(world.level);
		world.level.addFreshEntity(cow);
		assertSame(cow, RandomFromTagProcedure.execute(diver, "minecraft:farm_animals"));

		ServerPlayer angler = holding(new ItemStack(Items.FISHING_ROD));
		var hook = world.cast(angler, 0.5, 1.5, 0.5);
		// The angler holds no bait, so the lure procedure pushes timeUntilLured on the angler's
		// hook to exactly 1000000.
		BaitLureProcedure.execute(angler);
		assertEquals(1000000, TestWorld.field(hook, "timeUntilLured"));
		var timeUntilHooked = hook.getClass().getDeclaredField("timeUntilHooked");
		timeUntilHooked.setAccessible(true);
		timeUntilHooked.setInt(hook, 30);
		// Thirty ticks until the hook shows as 1.5 seconds (30 / 20) in the text display the timer
		// procedure creates.
		FishingTimerProcedure.execute(angler);
		assertEquals("1.5", world.all(Display.TextDisplay.class).get(0).getText().getString());
	}
}
