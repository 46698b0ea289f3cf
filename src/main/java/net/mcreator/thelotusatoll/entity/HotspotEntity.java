/*
 * An entity with gravity off that runs HotspotOnEntityTickUpdateProcedure with its level, position
 * and itself on every tick. The procedure runs after the base tick, so it gets the position after
 * the base movement.
 */
package net.mcreator.thelotusatoll.entity;

import net.mcreator.thelotusatoll.procedures.HotspotOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class HotspotEntity extends Entity {
	public HotspotEntity(EntityType<HotspotEntity> type, Level world) {
		super(type, world);
		// The tick procedure moves it up through the water itself.
		setNoGravity(true);
	}

	@Override
	public void tick() {
		super.tick();
		HotspotOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}
}
