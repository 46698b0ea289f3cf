// Stand-in for Minecraft's ContextKey, not the real class.
package net.minecraft.util.context;

public class ContextKey<T> {
}
