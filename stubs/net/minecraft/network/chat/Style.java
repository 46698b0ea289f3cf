// Stand-in for Minecraft's Style, not the real class.
package net.minecraft.network.chat;

public record Style(boolean isBold, TextColor getColor) {
	public static final Style EMPTY = new Style(false, null);

	public Style withBold(boolean bold) {
		return new Style(bold, getColor);
	}

	public Style withColor(int rgb) {
		return new Style(isBold, new TextColor(rgb));
	}
}
