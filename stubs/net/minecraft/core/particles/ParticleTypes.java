// Stand-in for Minecraft's ParticleTypes, not the real class.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions BUBBLE = new ParticleOptions() {
	};
	public static final ParticleOptions HAPPY_VILLAGER = new ParticleOptions() {
	};
}
