// Stand-in for Minecraft's Direction, not the real class.
package net.minecraft.core;

public enum Direction {
	/**
	 * Only horizontal directions exist here, while the real enum also has DOWN and UP.
	 */
	NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);

	private final int stepX, stepZ;

	Direction(int stepX, int stepZ) {
		this.stepX = stepX;
		this.stepZ = stepZ;
	}

	public int getStepX() {
		return stepX;
	}

	public int getStepZ() {
		return stepZ;
	}
}
