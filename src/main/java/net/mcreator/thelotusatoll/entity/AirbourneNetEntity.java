/*
 * A bare entity with only base Entity behaviour, created by the 0.5 by 0.5 airbourne_net type.
 */
package net.mcreator.thelotusatoll.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AirbourneNetEntity extends Entity {
	public AirbourneNetEntity(EntityType<AirbourneNetEntity> type, Level world) {
		super(type, world);
	}
}
