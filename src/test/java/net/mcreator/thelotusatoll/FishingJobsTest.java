/*
 * Drives the mod's fishing behaviour through whole server ticks: anglers hold a rod in slot 0 and
 * bait in slot 4, and cast into a 5 x 2 x 5 pool. The tests read the hook's private countdown
 * fields by reflection, and read the player variables attachment, which holds the stored bait and
 * the sea creature boost. They cover taking bait, the caster enchantment, time-of-day boosts and
 * the quiet-water message with no bait. They also cover how rod, bait and hotspot scale the wait,
 * the countdown and bait displays over the bobber, and when the bobber is removed.
 */
package net.mcreator.thelotusatoll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import org.junit.jupiter.api.Test;

import net.mcreator.thelotusatoll.init.TlaModEntities;
import net.mcreator.thelotusatoll.init.TlaModItems;
import net.mcreator.thelotusatoll.network.TlaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

class FishingJobsTest {
	/**
	 * Water fills x and z 0..4 at y 59..60, so a hook set at (2.5, 60.6, 2.5) by cast sits inside
	 * the top water layer near the pool's centre.
	 */
	private final TestWorld world = new TestWorld().water(0, 59, 0, 4, 60, 4);

	private ServerPlayer angler(ItemStack rod, ItemLike bait, int count) {
		// Anglers stand at z = -3, three blocks outside the pool's edge at z = 0, so only the hook
		// touches water.
		ServerPlayer player = world.player(2.5, 61, -3);
		player.getInventory().setItem(0, rod);
		// Null bait leaves slot 4 empty for the no-bait test, and the count is then ignored.
		if (bait != null)
			player.getInventory().setItem(4, new ItemStack(bait, count));
		return player;
	}

	private FishingHook cast(ServerPlayer player) {
		return world.cast(player, 2.5, 60.6, 2.5);
	}

	private static TlaModVariables.PlayerVariables vars(ServerPlayer player) {
		return player.getData(TlaModVariables.PLAYER_VARIABLES);
	}

	/**
	 * The cast to Integer throws if the named field holds another type; TestWorld.field wraps a
	 * missing name in IllegalStateException.
	 */
	private static int field(FishingHook hook, String name) {
		return (Integer) TestWorld.field(hook, name);
	}

	@Test
	void bobberMeetingWaterTakesOneBaitAndStoresIt() {
		ServerPlayer player = angler(new ItemStack(Items.FISHING_ROD), TlaModItems.MINNOW_BAIT.get(), 3);
		ItemStack offhand = new ItemStack(TlaModItems.WORM_BAIT.get(), 2);
		// Offhand bait is taken before inventory bait: the worm stack goes from 2 to 1, the minnow
		// stack in slot 4 stays at 3, and the worm is stored as Bait.
		player.setItemSlot(EquipmentSlot.OFFHAND, offhand);
		cast(player);
		world.tick(3);
		assertEquals(1, offhand.getCount());
		assertEquals(3, player.getInventory().getItem(4).getCount());
		assertSame(TlaModItems.WORM_BAIT.get(), vars(player).Bait.getItem());

		// A second player with no offhand bait takes one minnow from slot 4 (3 to 2) after a
		// single tick.
		ServerPlayer second = angler(new ItemStack(Items.FISHING_ROD), TlaModItems.MINNOW_BAIT.get(), 3);
		cast(second);
		world.tick(1);
		assertEquals(2, second.getInventory().getItem(4).getCount());
		assertSame(TlaModItems.MINNOW_BAIT.get(), vars(second).Bait.getItem());
	}

	@Test
	void casterCanKeepTheBaitAndNoBaitStoresEmpty() {
		// With caster at level 20 the slot 4 stack keeps both worms, yet the worm is still stored
		// as Bait.
		ServerPlayer player = angler(world.enchanted(Items.FISHING_ROD, "tla:caster", 20), TlaModItems.WORM_BAIT.get(), 2);
		FishingHook hook = cast(player);
		world.tick(1);
		assertEquals(2, player.getInventory().getItem(4).getCount());
		assertSame(TlaModItems.WORM_BAIT.get(), vars(player).Bait.getItem());

		hook.discard();
		// With slot 4 emptied, the next cast stores an empty Bait rather than keeping the worm
		// from the earlier cast.
		player.getInventory().setItem(4, ItemStack.EMPTY);
		cast(player);
		world.tick(1);
		assertTrue(vars(player).Bait.isEmpty());
	}

	@Test
	void lightAndDarkBaitSetTheSeaCreatureBoostByTimeOfDay() {
		// Day time 18000 is midnight and 6000 noon: bait matching the time gives 0.25, light bait
		// at night 0.1, and dark bait at noon 0.
		assertEquals(0.25, boost(18000, TlaModItems.DARK_BAIT.get()));
		assertEquals(0.25, boost(6000, TlaModItems.LIGHT_BAIT.get()));
		assertEquals(0.1, boost(18000, TlaModItems.LIGHT_BAIT.get()));
		assertEquals(0.0, boost(6000, TlaModItems.DARK_BAIT.get()));
	}

	private double boost(long dayTime, Item bait) {
		// The day time is set on the shared level before the angler is built; each call adds one
		// more player to this world and reads the boost after one tick.
		world.level.setDayTime(dayTime);
		ServerPlayer player = angler(new ItemStack(Items.FISHING_ROD), bait, 2);
		cast(player);
		world.tick(1);
		return vars(player).seaCreaturePercentBoost;
	}

	@Test
	void withoutBaitNothingBitesAndTheWatersSeemQuiet() {
		ServerPlayer player = angler(new ItemStack(Items.FISHING_ROD), null, 0);
		FishingHook hook = cast(player);
		world.tick(200);
		// After 200 ticks with no bait the lure timer sits at 999999 or above, so nothing can
		// bite, and no message has been shown yet.
		assertTrue(field(hook, "timeUntilLured") >= 999_999);
		assertNull(player.getOverlayMessage());
		// The dots cycle one, two, three and back to one; the first message is read on tick 201,
		// and each later one 13 ticks after the previous.
		String[] expected = { "§7The waters seem quiet.", "§7The waters seem quiet..", "§7The waters seem quiet...", "§7The waters seem quiet." };
		world.tick(1);
		for (String message : expected) {
			assertEquals(message, player.getOverlayMessage().getString());
			world.tick(13);
		}
		assertFalse((Boolean) TestWorld.field(hook, "biting"));
	}

	@Test
	void baitRodAndHotspotScaleTheWaitOfTheFirstCast() {
		// Golden rod 2.5 x worm 2 = 5: the vanilla wait of 100-600 ticks becomes 20-120. Each
		// player is new, so no earlier cast's bait is stored.
		for (int cast = 0; cast < 20; cast++) {
			int wait = firstWait();
			assertTrue(wait >= 20 && wait <= 120, "wait " + wait);
		}
		// A hotspot at the hook's block narrows the wait to 10-60, a factor of 10 over the plain
		// 100-600 range.
		TlaModEntities.HOTSPOT.get().spawn(world.level, new BlockPos(2, 60, 2), EntitySpawnReason.MOB_SUMMONED);
		for (int cast = 0; cast < 20; cast++) {
			int wait = firstWait();
			assertTrue(wait >= 10 && wait <= 60, "wait in a hotspot " + wait);
		}
	}

	private int firstWait() {
		FishingHook hook = cast(angler(new ItemStack(TlaModItems.GOLDEN_ROD.get()), TlaModItems.WORM_BAIT.get(), 2));
		world.tick(2);
		// Discarding stops this hook ticking while later iterations build further anglers; its
		// fields can still be read afterwards.
		hook.discard();
		// The hook has counted down once since the wait was set.
		return field(hook, "timeUntilLured") + 1;
	}

	@Test
	void countdownOverTheBobberAndBaitDisplayGoWithTheHook() {
		// Idle players ticked before and after the angler leave its countdown alone.
		world.player(0.5, 61, -3);
		ServerPlayer player = angler(new ItemStack(TlaModItems.GOLDEN_ROD.get()), TlaModItems.WORM_BAIT.get(), 2);
		world.player(4.5, 61, -3);
		FishingHook hook = cast(player);
		// timeUntilHooked stays 0 while the fish is still being lured, so this loop waits for the
		// hook phase to begin.
		while (field(hook, "timeUntilHooked") == 0)
			world.tick(1);
		world.tick(1);
		// The display shows the wait as it was before the hook ticked.
		int shown = field(hook, "timeUntilHooked") + 1;
		// For example, shown = 45 prints "2.3" (45 / 20 = 2.25, rounded half up by %.1f) in red,
		// because it is above 20 ticks; Locale.ROOT keeps the decimal point whatever the default
		// locale is.
		assertText(String.format(Locale.ROOT, "%.1f", shown / 20.0), shown > 20 ? 0xFF5555 : 0xFFFF55);
		Display.TextDisplay display = world.all(Display.TextDisplay.class).get(0);
		// The loop stops once fewer than 20 ticks remain; the display lags one tick, so it reads
		// 1.0 (20 / 20) in yellow.
		while (field(hook, "timeUntilHooked") >= 20)
			world.tick(1);
		assertText("1.0", 0xFFFF55);
		// The text display found earlier is still alive, so the countdown updates one entity
		// rather than replacing it.
		assertTrue(display.isAlive());
		world.tickUntilBiting(hook);
		world.tick(1);
		// Once the hook bites the countdown shows 0.0, and an item display next to it shows the
		// stored worm bait.
		assertText("0.0", 0xFFFF55);
		assertSame(TlaModItems.WORM_BAIT.get(), world.all(Display.ItemDisplay.class).get(0).getItemStack().getItem());

		// Reeling in removes both the text and the item display on the next tick.
		hook.retrieve(player.getMainHandItem());
		world.tick(1);
		assertTrue(world.all(Display.class).isEmpty());
	}

	@Test
	void leavingTheGameTakesTheDisplaysAway() {
		ServerPlayer player = angler(new ItemStack(TlaModItems.GOLDEN_ROD.get()), TlaModItems.WORM_BAIT.get(), 2);
		world.tickUntilBiting(cast(player));
		world.tick(1);
		assertEquals(2, world.all(Display.class).size());
		// Posting the logout event removes both displays at once, without waiting for a tick.
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		assertTrue(world.all(Display.class).isEmpty());
	}

	private void assertText(String text, int colour) {
		var displays = world.all(Display.TextDisplay.class);
		assertEquals(1, displays.size());
		assertEquals(text, displays.get(0).getText().getString());
		assertEquals(colour, displays.get(0).getText().getStyle().getColor().getValue());
	}

	@Test
	void bobberGoesWhenTheCastingHandChangesRodOrHasNoOwner() {
		ServerPlayer player = angler(new ItemStack(Items.FISHING_ROD), TlaModItems.WORM_BAIT.get(), 5);
		FishingHook hook = cast(player);
		world.tick(5);
		assertTrue(hook.isAlive());
		// Putting a different rod type in the casting hand removes the hook within one tick and
		// clears player.fishing.
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(TlaModItems.GOLDEN_ROD.get()));
		world.tick(1);
		assertFalse(hook.isAlive());
		assertNull(player.fishing);

		FishingHook second = cast(player);
		world.tick(1);
		// An empty casting hand removes the bobber in the same way.
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		world.tick(1);
		assertFalse(second.isAlive());

		// A hook built with no owner is removed on its first tick.
		FishingHook ownerless = new FishingHook(EntityType.FISHING_BOBBER, world.level);
		world.level.addFreshEntity(ownerless);
		world.tick(1);
		assertFalse(ownerless.isAlive());
	}
}
