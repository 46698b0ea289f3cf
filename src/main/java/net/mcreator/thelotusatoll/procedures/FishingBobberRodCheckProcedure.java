package net.mcreator.thelotusatoll.procedures;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * Discards a fishing bobber when it has no player owner, or when its owner no longer holds
 * the same kind of fishing rod in the hand the bobber was cast from.
 */
@EventBusSubscriber
public class FishingBobberRodCheckProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		Entity entity = event.getEntity();
		// Called for every ticking entity, so non-hooks leave at once.
		if (!(entity instanceof FishingHook fishingHook))
			return;

		// Only act on the server side; the client doesn't need to discard the bobber.
		if (entity.level().isClientSide())
			return;

		// We only care about bobbers that were thrown by a Player.
		Player player = fishingHook.getPlayerOwner();
		if (player == null) {
			// A FishingHook without a Player owner is discarded to avoid ghost entities.
			fishingHook.discard();
			return;
		}

		// Initialise state on first tick
		if (!fishingHook.getPersistentData().contains("tla_fishing_hand")) {
			// Determine which hand is holding the FishingRod at the moment the bobber spawns.
			// Main hand has precedence.
			if (player.getMainHandItem().getItem() instanceof FishingRodItem) {
				fishingHook.getPersistentData().putString("tla_fishing_hand", "main");
			} else if (player.getOffhandItem().getItem() instanceof FishingRodItem) {
				fishingHook.getPersistentData().putString("tla_fishing_hand", "off");
			} else {
				// Should never happen, but protect against it by deleting the bobber.
				fishingHook.discard();
				return;
			}
		}

		// Retrieve the currently held item in the recorded hand
		String fishingHand = fishingHook.getPersistentData().getStringOr("tla_fishing_hand", "");
		// A missing key yields an empty string, which falls through to the discard branch below.
		ItemStack currentRod;

		if (fishingHand.equals("main")) {
			currentRod = player.getMainHandItem();
		} else if (fishingHand.equals("off")) {
			currentRod = player.getOffhandItem();
		} else {
			// Corrupt data – discard bobber as fail‑safe
			fishingHook.discard();
			return;
		}

		// Check if the held item is still a FishingRod
		if (!(currentRod.getItem() instanceof FishingRodItem)) {
			fishingHook.discard();
			return;
		}

		// Also confirm it is still the same Item type. If the player switches to a different
		// kind of rod, the bobber should vanish.
		if (!fishingHook.getPersistentData().contains("tla_fishing_rod")) {
			fishingHook.getPersistentData().putString("tla_fishing_rod", BuiltInRegistries.ITEM.getKey(currentRod.getItem()).toString());
		}
		String originalRod = fishingHook.getPersistentData().getStringOr("tla_fishing_rod", "");
		String currentRodId = BuiltInRegistries.ITEM.getKey(currentRod.getItem()).toString();
		if (!originalRod.equals(currentRodId)) {
			fishingHook.discard();
			return;
		}

		// If we reach here, bobber is still valid
	}
}
