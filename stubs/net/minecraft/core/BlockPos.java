// Stand-in for Minecraft's BlockPos, not the real class.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos offset(int dx, int dy, int dz) {
		return new BlockPos(getX + dx, getY + dy, getZ + dz);
	}

	public BlockPos above() {
		return offset(0, 1, 0);
	}

	/**
	 * Drops the vertical step, unlike Minecraft, where UP and DOWN change Y.
	 */
	public BlockPos relative(Direction direction) {
		return offset(direction.getStepX(), 0, direction.getStepZ());
	}
}
