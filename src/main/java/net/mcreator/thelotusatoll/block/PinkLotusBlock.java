/*
 * A plain block with no behaviour beyond the properties passed to it.
 */
package net.mcreator.thelotusatoll.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PinkLotusBlock extends Block {
	public PinkLotusBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
