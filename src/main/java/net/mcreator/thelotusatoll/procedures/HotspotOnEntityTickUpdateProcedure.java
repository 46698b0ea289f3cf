/*
 * Runs the per-tick behaviour of a hotspot entity. It discards the entity unless the 5x5 area of
 * blocks at its base is all water, then draws a turning arc of bubble particles on a circle of
 * radius 2, lifts it slightly while water is above it, and discards it after 600 calls or once
 * "uses" reaches 3. Persistent data carries "summoned" as the arc's step counter and "spTicks" as
 * its age; "uses" is only read here.
 */
package net.mcreator.thelotusatoll.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

public class HotspotOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		int centreX = 0;
		int centreY = 0;
		int centreZ = 0;
		double i = 0;
		double angle = 0;
		// The centre is the block containing a point a quarter block below the entity, e.g. y 63.1
		// gives 62.85 and block Y 62.
		centreX = BlockPos.containing(x, (y - 0.25), z).getX();
		centreY = BlockPos.containing(x, (y - 0.25), z).getY();
		centreZ = BlockPos.containing(x, (y - 0.25), z).getZ();
		// Offsets run from -2 to +2 on X and Z, so all 25 blocks of the layer must be water.
		for (int index0 = 0; index0 < 5; index0++) {
			for (int index1 = 0; index1 < 5; index1++) {
				if (!world.getFluidState(BlockPos.containing((centreX + -2 + index0), centreY, (centreZ + -2 + index1))).is(Fluids.WATER)) {
					// Discarding happens only on the server, but both sides return so no particles
					// are drawn around a hotspot that is out of water.
					if (!entity.level().isClientSide())
						entity.discard();
					return;
				}
			}
		}
		i = entity.getPersistentData().getDoubleOr("summoned", 0);
		// Each call draws 8 consecutive steps starting after the stored counter, so the bubble arc
		// advances by 8 steps each tick.
		for (int index2 = 0; index2 < 8; index2++) {
			i = i + 1;
			angle = 0.09817477042468103 * i;
			// The particle height is rounded to a whole number, so the ring sits at a block
			// boundary near y + 0.6.
			world.addParticle(ParticleTypes.BUBBLE, x + 2 * Math.cos(angle), (Math.round(y + 0.6)), z + 2 * Math.sin(angle), 0, 0, 0);
		}
		// While the block at y + 0.725 is still water, the entity rises by 1/32 of a block per
		// tick.
		if ((world.getBlockState(BlockPos.containing(x, (y + 0.725), z))).getBlock() == Blocks.WATER) {
			entity.teleportTo(x, (y + 0.03125), z);
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(x, (y + 0.03125), z, entity.getYRot(), entity.getXRot());
		}
		// The counter runs 0, 8, ..., 56, 64 and then resets to 0, since only values up to 56 are
		// increased.
		if (entity.getPersistentData().getDoubleOr("summoned", 0) <= 56) {
			entity.getPersistentData().putDouble("summoned", ((entity.getPersistentData().getDoubleOr("summoned", 0)) + 8));
		} else {
			entity.getPersistentData().putDouble("summoned", 0);
		}
		// spTicks grows by one per call, so 600 calls is 30 seconds if this runs once per tick.
		entity.getPersistentData().putDouble("spTicks", (entity.getPersistentData().getDoubleOr("spTicks", 0)) + 1);
		if ((entity.getPersistentData().getDoubleOr("uses", 0)) >= 3 || (entity.getPersistentData().getDoubleOr("spTicks", 0)) >= 600) {
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
