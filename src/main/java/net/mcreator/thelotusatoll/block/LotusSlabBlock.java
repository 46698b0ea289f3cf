/*
 * A slab that gets its bottom, top and double states from SlabBlock.
 */
package net.mcreator.thelotusatoll.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LotusSlabBlock extends SlabBlock {
	public LotusSlabBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
