// Stand-in for Minecraft's ItemDisplayContext, not the real class.
package net.minecraft.world.item;

public enum ItemDisplayContext {
	GUI;

	/**
	 * Gives 0 for GUI here, unlike Minecraft, where other contexts come before it.
	 */
	public byte getId() {
		return (byte) ordinal();
	}
}
