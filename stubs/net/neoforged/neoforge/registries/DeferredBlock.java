// Stand-in for NeoForge's DeferredBlock, not the real class.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class DeferredBlock<B extends Block> extends DeferredHolder<Block, B> {
	public DeferredBlock(Identifier id) {
		super(id);
	}
}
