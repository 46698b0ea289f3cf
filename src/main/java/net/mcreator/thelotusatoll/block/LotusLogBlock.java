/*
 * A log that rotates to the axis it is placed along, as RotatedPillarBlock does.
 */
package net.mcreator.thelotusatoll.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LotusLogBlock extends RotatedPillarBlock {
	public LotusLogBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
