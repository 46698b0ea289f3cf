// Stand-in for Minecraft's DamageSources, not the real class.
package net.minecraft.world.damagesource;

public class DamageSources {
	public DamageSource drown() {
		return new DamageSource("drown");
	}
}
