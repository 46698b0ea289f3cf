// Stand-in for Minecraft's DamageSource, not the real class.
package net.minecraft.world.damagesource;

public record DamageSource(String type) {
}
