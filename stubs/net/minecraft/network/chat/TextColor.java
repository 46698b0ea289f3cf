// Stand-in for Minecraft's TextColor, not the real class.
package net.minecraft.network.chat;

public record TextColor(int getValue) {
}
