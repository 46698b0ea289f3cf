// Stand-in for Minecraft's LootContextParamSets, not the real class.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.util.context.ContextKeySet;

public class LootContextParamSets {
	public static final ContextKeySet FISHING = new ContextKeySet();
}
