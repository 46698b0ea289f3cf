/*
 * A stripped log that rotates to the axis it is placed along, as the unstripped log does.
 */
package net.mcreator.thelotusatoll.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StrippedLotusLogBlock extends RotatedPillarBlock {
	public StrippedLotusLogBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
