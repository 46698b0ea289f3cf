// Stand-in for Minecraft's LevelAccessor, not the real class.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	BlockState getBlockState(BlockPos pos);

	FluidState getFluidState(BlockPos pos);

	boolean destroyBlock(BlockPos pos, boolean drop);

	boolean isClientSide();

	RegistryAccess registryAccess();

	void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter);
}
