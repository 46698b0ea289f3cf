// Stand-in for Minecraft's EntitySpawnReason, not the real class.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	MOB_SUMMONED
}
