package net.mcreator.thelotusatoll.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.thelotusatoll.entity.HotspotEntity;
import net.mcreator.thelotusatoll.init.TlaModEntities;
import net.mcreator.thelotusatoll.init.TlaModItems;
import net.mcreator.thelotusatoll.network.TlaModVariables;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemFishedEvent;

@EventBusSubscriber
public class FishedProcedure {
	@SubscribeEvent
	public static void onPlayerFishItem(ItemFishedEvent event) {
		FishingHook hook = event.getHookEntity();
		// Nothing is done without a hook, since every later step reads the bobber.
		if (hook == null)
			return;

		execute(event, event.getEntity().level(), hook.getX(), hook.getY(), hook.getZ(), event.getEntity(), hook);
	}

	/**
	 * Returns without effect when the player has no live bobber within 64 blocks.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		// Try to find the FishingHook owned by this player
		FishingHook hook = findFishingHookOwnedByPlayer(world, entity);
		if (hook == null)
			return; // No bobber to use → nothing to do

		// The bobber's position is passed on in place of x, y, z. With no event, nothing can be
		// cancelled or have its drops changed.
		execute(null, world, hook.getX(), hook.getY(), hook.getZ(), entity, hook);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, FishingHook hook) {
		if (entity == null || hook == null)
			return;

		// Determine the player's rod (main hand if it holds a fishing rod, otherwise off hand)
		ItemStack targetItem = ItemStack.EMPTY;
		// Main hand wins only with a vanilla fishing rod. Otherwise the off hand is read whatever
		// it holds, which may be empty and so have no enchantments. The copy keeps the held stack
		// untouched when used as the loot tool.
		if (entity instanceof LivingEntity mainUser && mainUser.getMainHandItem().getItem() == Items.FISHING_ROD) {
			targetItem = mainUser.getMainHandItem().copy();
		} else if (entity instanceof LivingEntity offUser) {
			targetItem = offUser.getOffhandItem().copy();
		}

		boolean hasGoldenBait = (entity.getData(TlaModVariables.PLAYER_VARIABLES)).Bait.getItem() == TlaModItems.GOLDEN_BAIT.get();
		// Needs the fishing event, so calls through the public execute (event is null) never swap
		// in treasure. A 20% roll whose treasure comes back empty keeps the normal drops.
		if (hasGoldenBait && world instanceof ServerLevel level && event instanceof ItemFishedEvent fishedEvent) {
			if (level.getRandom().nextDouble() < 0.20) {
				List<ItemStack> treasureDrops = generateVanillaTreasure(level, hook, targetItem, entity);
				if (!treasureDrops.isEmpty()) {
					fishedEvent.getDrops().clear();
					fishedEvent.getDrops().addAll(treasureDrops);
				}
			}
		}

		// 1 in 8 chance to spawn the Hotspot entity near where the bobber landed
		if (world instanceof ServerLevel hotspotLevel && hotspotLevel.getRandom().nextInt(8) == 0) {
			spawnHotspotNearBobber(hotspotLevel, hook);
		}

		// Check: Is the hook bobber intersecting any Hotspot near this fishing state?
		HotspotEntity hotspotInside = null;
		AABB bobberBox = hook.getBoundingBox();
		AABB searchBox = bobberBox.inflate(4);
		// The 4-block inflate only narrows the entity query. A hotspot counts only if the bobber
		// touches its box grown by 0.05, and the first match is used.
		for (HotspotEntity hotspot : world.getEntitiesOfClass(HotspotEntity.class, searchBox, candidate -> candidate.isAlive())) {
			AABB hotspotBox = hotspot.getBoundingBox();
			AABB expandedHotspotBox = hotspotBox.inflate(0.05);
			if (bobberBox.intersects(expandedHotspotBox)) {
				hotspotInside = hotspot;
				break;
			}
		}

		// Read rod enchantment levels (Angler, Shallow)
		double anglerLevel = targetItem.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("tla:angler"))));
		double shallowLevel = targetItem.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("tla:shallow"))));
		double seaCreaturePercentBoost = (entity.getData(TlaModVariables.PLAYER_VARIABLES)).seaCreaturePercentBoost;

		// Base chance 5%, Angler adds +5% per level, Shallow subtracts 1% per level
		double chance = 0.05 * (anglerLevel + 1.0) - shallowLevel * 0.01 + seaCreaturePercentBoost;
		chance = Mth.clamp(chance, 0.0, 1.0);

		// Rolled after the golden bait swap, so a sea creature can still replace bait treasure.
		// Example: Angler 2, Shallow 1, boost 0 gives 0.05 × 3 − 0.01 = 0.14. The clamp keeps a
		// large boost or Shallow level within 0.0 to 1.0.
		if (Mth.nextDouble(RandomSource.create(), 0.0, 1.0) <= chance) {
			// Cancel the event to prevent vanilla loot.
			if (event instanceof ICancellableEvent cancellable) {
				// A sea creature catch returns early, so hotspot uses are not counted and drops
				// are not multiplied on this path.
				cancellable.setCanceled(true);
			}

			// Delegate to the dedicated sea‑creature spawner.
			SpawnSeaCreatureProcedure.execute(world, hook, entity);
			return;
		}

		if (hotspotInside != null) {
			double uses = hotspotInside.getPersistentData().getDoubleOr("uses", 0);
			uses += 1;
			hotspotInside.getPersistentData().putDouble("uses", uses);

			// Only the exact third counted use awards the advancement. The count is kept on the
			// hotspot's persistent data, so later uses do not award it again.
			if (uses == 3 && entity instanceof ServerPlayer player && player.level() instanceof ServerLevel advancementLevel) {
				AdvancementHolder advancement = advancementLevel.getServer().getAdvancements().get(Identifier.parse("tla:schools_out"));
				if (advancement != null) {
					AdvancementProgress progress = player.getAdvancements().getOrStartProgress(advancement);
					if (!progress.isDone()) {
						for (String criterion : progress.getRemainingCriteria()) {
							player.getAdvancements().award(advancement, criterion);
						}
					}
				}
			}
		}

		if (hotspotInside != null && event instanceof ItemFishedEvent caughtEvent) {
			for (ItemStack caughtStack : caughtEvent.getDrops()) {
				if (caughtStack.isEmpty())
					continue;

				int originalCount = caughtStack.getCount();
				int extraCopies = 1 + RandomSource.create().nextInt(2);
				// Each non-empty stack becomes 2 or 3 times its count, up to its max stack size.
				// Example: a count of 1 becomes 2 or 3, but an unstackable item stays 1. The stack
				// is changed in place in the event's drop list.
				caughtStack.setCount(Math.min(originalCount * (extraCopies + 1), caughtStack.getMaxStackSize()));
			}
		}
	}

	private static List<ItemStack> generateVanillaTreasure(ServerLevel level, FishingHook hook, ItemStack rod, Entity player) {
		LootTable treasureTable = level.getServer().reloadableRegistries().getLootTable(BuiltInLootTables.FISHING_TREASURE);

		LootParams.Builder builder = new LootParams.Builder(level);
		builder.withParameter(LootContextParams.ORIGIN, hook.position());
		builder.withParameter(LootContextParams.THIS_ENTITY, hook);
		builder.withParameter(LootContextParams.TOOL, rod);

		if (player instanceof Player fishingPlayer) {
			builder.withLuck(fishingPlayer.getLuck());
		} else {
			builder.withLuck(0.0F);
		}

		LootParams params = builder.create(LootContextParamSets.FISHING);
		return treasureTable.getRandomItems(params);
	}

	// ------------------------------------------------------------------------
	// Hotspot spawning logic
	// ------------------------------------------------------------------------

	private static void spawnHotspotNearBobber(ServerLevel level, FishingHook hook) {
		// For convenience, copy bobber position into a BlockPos
		BlockPos bobberPos = BlockPos.containing(hook.getX(), hook.getY(), hook.getZ());

		// Search radius around the bobber for a valid 5×5 water patch
		int searchRadius = 16;
		// Scans up to 33 × 33 × 7 = 7623 centres, each checking up to 25 fluid states. The first
		// water centre free of hotspots wins, so results lean toward the −x, −z corner.
		for (int dx = -searchRadius; dx <= searchRadius; dx++) {
			for (int dz = -searchRadius; dz <= searchRadius; dz++) {
				for (int dy = -3; dy <= 3; dy++) {
					BlockPos centre = bobberPos.offset(dx, dy, dz);
					if (!isFiveByFiveWater(level, centre))
						continue;
					if (overlapsExistingHotspot(level, centre))
						continue;

					// Spawn one block above the centre of that 5×5 patch.
					Entity hotspot = TlaModEntities.HOTSPOT.get().spawn(level, centre.above(), EntitySpawnReason.MOB_SUMMONED);
					if (hotspot != null) {
						hotspot.setDeltaMovement(0, 0, 0);
						return;
					}
				}
			}
		}
	}

	/**
	 * Checks if the 5×5 square anchored at 'centre' is entirely water at the
	 * given centre’s Y-level.
	 */
	private static boolean isFiveByFiveWater(ServerLevel level, BlockPos centre) {
		// Confirm a 5×5 patch of water around 'centre'
		for (int xOff = -2; xOff <= 2; xOff++) {
			for (int zOff = -2; zOff <= 2; zOff++) {
				BlockPos pos = centre.offset(xOff, 0, zOff);
				if (!level.getFluidState(pos).is(Fluids.WATER)) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Checks whether there is any solid block without water directly above it
	 * within 10 blocks horizontally of 'centre' and within 8 blocks vertically.
	 */
	private static boolean hasLandWithinTenBlocks(ServerLevel level, BlockPos centre) {
		int searchRadius = 10;
		double maxRadiusSq = searchRadius * searchRadius; // 100

		for (int dx = -searchRadius; dx <= searchRadius; dx++) {
			for (int dz = -searchRadius; dz <= searchRadius; dz++) {
				if (dx == 0 && dz == 0)
					continue; // ignore centre
				double distSq = dx * dx + dz * dz;
				if (distSq > maxRadiusSq)
					continue;

				// Check each Y around centre.y (–8..+8) for any solid block
				for (int dy = -8; dy <= 8; dy++) {
					BlockPos landPos = centre.offset(dx, dy, dz);
					BlockState landState = level.getBlockState(landPos);
					if (landState.isSolid()) {
						// Only count it as land if there is no water directly above it
						BlockPos above = landPos.above();
						if (!level.getFluidState(above).is(Fluids.WATER)) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Returns true if a 1.5×1.5×1.5 box centred on 'centre' would overlap
	 * any living HotspotEntity.
	 */
	private static boolean overlapsExistingHotspot(ServerLevel level, BlockPos centre) {
		double halfWidth = 0.75;
		double halfHeight = 0.75;
		double x = centre.getX() + 0.5;
		double y = centre.getY();
		double z = centre.getZ() + 0.5;

		// The box spans 1.5 blocks centred on the block's horizontal middle and its bottom Y,
		// while the spawn goes one block higher.
		AABB newHotspotBox = new AABB(x - halfWidth, y - halfHeight, z - halfWidth, x + halfWidth, y + halfHeight, z + halfWidth);

		// If any existing HotspotEntity’s bounding box intersects, we “overlap.”
		return !level.getEntitiesOfClass(HotspotEntity.class, newHotspotBox, e -> e.isAlive()).isEmpty();
	}

	private static boolean isInBoatOrRaft(Entity player) {
		Entity vehicle = player.getVehicle();
		if (vehicle == null)
			return false;
		String name = vehicle.getType().toString().toLowerCase();
		return name.contains("boat") || name.contains("raft");
	}

	/**
	 * Scan the area around the player for an active FishingHook that is
	 * owned by that player. Returns null if none found.
	 */
	private static FishingHook findFishingHookOwnedByPlayer(LevelAccessor world, Entity player) {
		// Limit search radius to reduce cost.
		for (FishingHook hook : world.getEntitiesOfClass(FishingHook.class, player.getBoundingBox().inflate(64), candidate -> candidate.isAlive())) {
			// Compares by reference, so only a hook owned by this exact entity instance matches.
			// The first one found is returned.
			if (hook.getOwner() == player) {
				return hook;
			}
		}
		return null;
	}
}
