// Stand-in for Minecraft's LootContextParams, not the real class.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.util.context.ContextKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class LootContextParams {
	public static final ContextKey<Vec3> ORIGIN = new ContextKey<>();
	public static final ContextKey<Entity> THIS_ENTITY = new ContextKey<>();
	public static final ContextKey<ItemStack> TOOL = new ContextKey<>();
}
