// Stand-in for Minecraft's Entity, not the real class.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.capabilities.EntityCapability;

public class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private final CompoundTag persistentData = new CompoundTag();
	private final SynchedEntityData entityData = new SynchedEntityData();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private double x, y, z;
	private float xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean removed;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public UUID getUUID() {
		return uuid;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	/**
	 * Always 0 in this stub, unlike Minecraft, where it returns the entity's stored yaw, so every
	 * look ray here faces the same way.
	 */
	public float getYRot() {
		return 0;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public HitResult pick(double distance, float partialTicks, boolean hitFluids) {
		// Walks the look ray from the eyes in small steps to the first block; water stops it only with hitFluids.
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(getYRot());
		BlockPos pos = blockPosition();
		for (double step = 0; step <= distance; step += 0.05) {
			pos = BlockPos.containing(x - Math.sin(yaw) * Math.cos(pitch) * step, getEyeY() - Math.sin(pitch) * step, z + Math.cos(yaw) * Math.cos(pitch) * step);
			BlockState state = level.getBlockState(pos);
			if (!state.is(Blocks.AIR) && (hitFluids || state.getFluidState().isEmpty()))
				break;
		}
		// Gives a block hit at the last checked position even when only air was found, unlike
		// Minecraft, which reports a miss.
		return new BlockHitResult(pos);
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(double x, double y, double z) {
		deltaMovement = new Vec3(x, y, z);
	}

	public void setNoGravity(boolean noGravity) {
		// Nothing here falls: entities move only when set or teleported.
	}

	public AABB getBoundingBox() {
		double half = type.getWidth() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
	}

	public double getEyeY() {
		return y + type.getHeight() * 0.85;
	}

	public boolean isAlive() {
		return !removed;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void discard() {
		removed = true;
	}

	public void tick() {
	}

	/**
	 * Always null here, unlike Minecraft, which returns the entity being ridden.
	 */
	public Entity getVehicle() {
		return null;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public DamageSources damageSources() {
		return new DamageSources();
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), AttachmentType::createDefault);
	}

	/**
	 * Always null here, unlike NeoForge, which looks up the capability registered for the entity.
	 */
	public <T, C> T getCapability(EntityCapability<T, C> capability, C context) {
		return null;
	}
}
