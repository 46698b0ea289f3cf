// Stand-in for Minecraft's Component, not the real class.
package net.minecraft.network.chat;

public class Component {
	private final String text;
	private final Style style;

	private Component(String text, Style style) {
		this.text = text;
		this.style = style;
	}

	public static Component literal(String text) {
		return new Component(text, Style.EMPTY);
	}

	public Component withStyle(Style style) {
		// Replaces the style outright, unlike real components, which merge the new style over the
		// old.
		return new Component(text, style);
	}

	public String getString() {
		return text;
	}

	public Style getStyle() {
		return style;
	}
}
