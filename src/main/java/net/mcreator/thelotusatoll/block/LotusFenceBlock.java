/*
 * A fence whose shape and connections all come from FenceBlock and the given properties.
 */
package net.mcreator.thelotusatoll.block;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LotusFenceBlock extends FenceBlock {
	public LotusFenceBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
