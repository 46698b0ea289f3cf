// Stand-in for Minecraft's ContextKeySet, not the real class.
package net.minecraft.util.context;

/**
 * Empty here, unlike Minecraft's class, which holds required and allowed keys.
 */
public class ContextKeySet {
}
