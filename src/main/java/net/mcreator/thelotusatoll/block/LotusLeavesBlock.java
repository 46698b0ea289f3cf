/*
 * A leaves block with vanilla leaves behaviour, set up only by the properties passed in.
 */
package net.mcreator.thelotusatoll.block;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LotusLeavesBlock extends LeavesBlock {
	public LotusLeavesBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
