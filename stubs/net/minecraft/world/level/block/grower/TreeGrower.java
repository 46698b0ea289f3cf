// Stand-in for Minecraft's TreeGrower, not the real class.
package net.minecraft.world.level.block.grower;

public class TreeGrower {
	public static final TreeGrower OAK = new TreeGrower();
}
