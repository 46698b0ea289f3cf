/*
 * Watches fishing hooks each server tick, and the first time a hook goes from out of water to in
 * water, it runs the bait logic and bait modifiers once for the hook's owner. Two weak-keyed maps
 * hold the per-hook state: a one-shot trigger flag and the previous tick's water flag, which the
 * edge test compares against. After triggering, it drops the hook from
 * BaitLureProcedure.LURE_APPLIED.
 */
package net.mcreator.thelotusatoll.procedures;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class UseBaitProcedure {
    /**
     * Weak keys let an entry go once nothing else references the hook.
     */
    private static final Map<FishingHook, Boolean> TRIGGERED = new WeakHashMap<>();
    private static final Map<FishingHook, Boolean> WAS_IN_WATER = new WeakHashMap<>();

    @SubscribeEvent
    public static void onFishingBobberTick(EntityTickEvent.Post event) {
        Entity entity = event.getEntity();
        if (!(entity instanceof FishingHook bobber)) return;

        // Only run on the server side
        if (bobber.level().isClientSide()) return;

        // Skip if we've already triggered for this bobber
        if (TRIGGERED.getOrDefault(bobber, false)) return;

        double x = bobber.getX();
        double y = bobber.getY();
        double z = bobber.getZ();

        BlockPos pos = BlockPos.containing(x, y, z);
        FluidState fluid = bobber.level().getFluidState(pos);

        boolean isInWater = fluid.is(Fluids.WATER)
                || fluid.is(Fluids.FLOWING_WATER);
        boolean wasInWater = WAS_IN_WATER.getOrDefault(bobber, false);

        // If the hook has no owner, nothing is marked; since the water flag is still stored below,
        // another try needs the hook to leave water and re-enter it.
        if (isInWater && !wasInWater) {
            Entity player = bobber.getOwner();
            if (player != null) {
                execute(bobber.level(), x, y, z, player);
                TRIGGERED.put(bobber, true);
                // The lure ran earlier this tick with the previous cast's bait, so let it rescale
                // once more with the bait just stored.
                BaitLureProcedure.LURE_APPLIED.remove(bobber);
            }
        }

        WAS_IN_WATER.put(bobber, isInWater);
    }

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // Bait logic runs before the modifiers.
        BaitLogicProcedure.execute(world, x, y, z, entity);
        BaitModifiersProcedure.execute(world, entity);
    }
}
