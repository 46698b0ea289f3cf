// Stand-in for Minecraft's HitResult, not the real class.
package net.minecraft.world.phys;

public abstract class HitResult {
}
