/*
 * Decides when a player's fishing hook gets a bite, on the server, for each hook that a player
 * owns. A hook is checked once for bait. Without bait, its private lure timer is pushed out every
 * tick and a quiet-water overlay message plays. With bait, the timer is set once from a random
 * vanilla-range wait divided by a rod, bait and hotspot multiplier. Private fields are reached by
 * reflection, and per-hook state lives in weak maps that drop hooks once they are no longer
 * referenced.
 */
package net.mcreator.thelotusatoll.procedures;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadLocalRandom;

import net.mcreator.thelotusatoll.entity.HotspotEntity;
import net.mcreator.thelotusatoll.init.TlaModItems;
import net.mcreator.thelotusatoll.network.TlaModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * Runs every server tick for each fishing hook owned by a player. Without bait
 * the hook never gets a bite; with bait the wait time is scaled by the rod, the
 * bait type and whether the bobber sits in a hotspot.
 */
@EventBusSubscriber
public class BaitLureProcedure {

	/**
	 * Resolved once by reflection. They stay null if the lookup throws, and waitingState stays
	 * null if no enum constant is named WAITING.
	 */
	private static Field timeUntilLuredField;
	private static Field currentStateField;
	private static Object waitingState;


	/**
	 * BAIT_ALLOWED holds the bait check made on a hook's first processed tick. LURE_APPLIED marks
	 * hooks whose timer has been set. NO_BAIT_START holds the game time at which a hook without
	 * bait began.
	 */
	private static final Map<FishingHook, Boolean> BAIT_ALLOWED = new WeakHashMap<>();
	static final Map<FishingHook, Boolean> LURE_APPLIED = new WeakHashMap<>();
	private static final Map<FishingHook, Long> NO_BAIT_START = new WeakHashMap<>();

	static {
		try {
	
			timeUntilLuredField = FishingHook.class.getDeclaredField("timeUntilLured");
			timeUntilLuredField.setAccessible(true);

			currentStateField = FishingHook.class.getDeclaredField("currentState");
			currentStateField.setAccessible(true);

			Class<?> stateClass = currentStateField.getType();
			Object[] enumConstants = stateClass.getEnumConstants();
			if (enumConstants != null) {
				for (Object obj : enumConstants) {
					// Matched by name, ignoring case, because the state enum type is only known
					// through the field.
					if (obj.toString().equalsIgnoreCase("WAITING")) {
						waitingState = obj;
						break;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@SubscribeEvent
	public static void onFishingHookTick(EntityTickEvent.Pre event) {
		Entity entity = event.getEntity();

		if (!(entity instanceof FishingHook hook))
			return;

		if (hook.level().isClientSide())
			return;

		Entity owner = hook.getOwner();
		if (owner instanceof ServerPlayer player) {
			execute(player, hook);
		}
	}

	/**
	 * Entry point for callers that only have the player; it acts on the player's current hook, if
	 * there is one.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		if (entity instanceof ServerPlayer player) {
			FishingHook hook = player.fishing;
			if (hook == null)
				return;

			execute(player, hook);
		}
	}

	private static void execute(ServerPlayer player, FishingHook hook) {

		// Bait is checked once per hook, so gaining or losing bait during the cast does not change
		// this hook's outcome.
		if (!BAIT_ALLOWED.containsKey(hook)) {
			boolean hasBait = playerHasBait(player);
			BAIT_ALLOWED.put(hook, hasBait);
			if (!hasBait) {
				NO_BAIT_START.put(hook, player.level().getGameTime());
			}
		}

		boolean baitAllowed = BAIT_ALLOWED.getOrDefault(hook, false);


		// Defaults to waiting when the state field or the WAITING constant could not be resolved.
		boolean isWaiting = true;
		try {
			if (currentStateField != null && waitingState != null) {
				Object currentState = currentStateField.get(hook);
				isWaiting = (currentState == waitingState);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		// Once the hook leaves the waiting state, the start time is dropped, so the quiet message
		// stops for good on this hook.
		if (!isWaiting) {

			NO_BAIT_START.remove(hook);
			return;
		}


		if (!baitAllowed) {

			try {
				// Rewritten every tick so the countdown never reaches a bite.
				timeUntilLuredField.setInt(hook, 1000000);
			} catch (Exception e) {
				e.printStackTrace();
			}


			Long startTime = NO_BAIT_START.get(hook);
			if (startTime != null) {
				long elapsed = player.level().getGameTime() - startTime;
				// After 200 ticks the dots cycle every 13 ticks. For example, elapsed 239 gives
				// step 3, which is frame 0, one dot.
				if (elapsed >= 200) {
					long animationStep = (elapsed - 200) / 13;
					int frame = (int) (animationStep % 3);

					String msg;
					if (frame == 0)
						msg = "§7The waters seem quiet.";
					else if (frame == 1)
						msg = "§7The waters seem quiet..";
					else
						msg = "§7The waters seem quiet...";

					player.sendOverlayMessage(Component.literal(msg));
				}
			}
			return;
		}


			NO_BAIT_START.remove(hook);


		// The wait is rescaled once per hook, and once more after UseBaitProcedure stores this
		// cast's bait; without this guard it would be reset on every tick.
		if (LURE_APPLIED.getOrDefault(hook, false))
			return;


		// Filled in by BaitLogicProcedure. Any bait other than minnow or worm leaves the
		// multiplier unchanged.
		ItemStack bait = player.getData(TlaModVariables.PLAYER_VARIABLES).Bait;
		double luremultiplier = 1.0;


		ItemStack rodstack = player.getMainHandItem();
		// The main hand is the rod only if it holds one of the seven known rods; otherwise the off
		// hand is used. An unknown item there keeps the factor at 1.
		if (!rodstack.is(Items.FISHING_ROD) && !rodstack.is(TlaModItems.STONE_ROD.get())
				&& !rodstack.is(TlaModItems.COPPER_ROD.get()) && !rodstack.is(TlaModItems.IRON_ROD.get())
				&& !rodstack.is(TlaModItems.DIAMOND_ROD.get()) && !rodstack.is(TlaModItems.NETHERITE_ROD.get())
				&& !rodstack.is(TlaModItems.GOLDEN_ROD.get()))
			rodstack = player.getOffhandItem();

		if (rodstack.is(Items.FISHING_ROD))
			luremultiplier *= 0.25;
		else if (rodstack.is(TlaModItems.STONE_ROD.get()))
			luremultiplier *= 0.5;
		else if (rodstack.is(TlaModItems.COPPER_ROD.get()))
			luremultiplier *= 0.75;
		else if (rodstack.is(TlaModItems.IRON_ROD.get()))
			luremultiplier *= 1.0;
		else if (rodstack.is(TlaModItems.DIAMOND_ROD.get()))
			luremultiplier *= 1.5;
		else if (rodstack.is(TlaModItems.NETHERITE_ROD.get()))
			luremultiplier *= 2.0;
		else if (rodstack.is(TlaModItems.GOLDEN_ROD.get()))
			luremultiplier *= 2.5;


		if (bait.getItem() == TlaModItems.MINNOW_BAIT.get())
			luremultiplier *= 1.5;
		else if (bait.getItem() == TlaModItems.WORM_BAIT.get())
			luremultiplier *= 2.0;


		boolean inHotspot = false;
		AABB bobberBox = hook.getBoundingBox();
		AABB searchBox = bobberBox.inflate(0.5);

		List<HotspotEntity> nearbyHotspots = player.level().getEntitiesOfClass(
				HotspotEntity.class,
				searchBox,
				h -> h.isAlive()
		);

		for (HotspotEntity hotspot : nearbyHotspots) {
			AABB hotspotBox = hotspot.getBoundingBox();
			double centerX = hotspotBox.minX + (hotspotBox.maxX - hotspotBox.minX) / 2;
			double centerY = hotspotBox.minY + (hotspotBox.maxY - hotspotBox.minY) / 2;
			double centerZ = hotspotBox.minZ + (hotspotBox.maxZ - hotspotBox.minZ) / 2;
			// The box is 0.25 wide around the hotspot's center and runs from 0.25 below it to 0.75
			// above it.
			AABB detection = new AABB(centerX - 0.125, centerY - 0.25, centerZ - 0.125,
					centerX + 0.125, centerY + 0.75, centerZ + 0.125);

			if (bobberBox.intersects(detection)) {
				inHotspot = true;
				break;
			}
		}

		if (inHotspot)
			luremultiplier *= 2.0;


		try {
			// The roll is 100 to 600 inclusive. With a diamond rod (1.5), worm bait (2.0) and a
			// hotspot (2.0), the multiplier is 6.0, so 600 ticks becomes 100.
			int vanillaTicks = ThreadLocalRandom.current().nextInt(100, 601);
			int newTicks = (int) Math.ceil(vanillaTicks / luremultiplier);
			newTicks = Math.max(1, newTicks);
			timeUntilLuredField.setInt(hook, newTicks);
			// Marked only after the write succeeds, so a failed write is tried again on the next
			// tick.
			LURE_APPLIED.put(hook, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static boolean playerHasBait(ServerPlayer player) {

		if (player.getOffhandItem().is(ItemTags.create(Identifier.parse("minecraft:baits"))))
			return true;


		for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
			ItemStack stack = player.getInventory().getItem(i);
			if (stack.is(ItemTags.create(Identifier.parse("minecraft:baits"))))
				return true;
		}

		return false;
	}
}
