// Stand-in for Minecraft's DataComponentType, not the real class.
package net.minecraft.core.component;

public class DataComponentType<T> {
}
