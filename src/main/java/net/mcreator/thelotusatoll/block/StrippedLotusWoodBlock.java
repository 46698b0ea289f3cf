/*
 * A stripped wood block that rotates to the axis it is placed along, like the others.
 */
package net.mcreator.thelotusatoll.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StrippedLotusWoodBlock extends RotatedPillarBlock {
	public StrippedLotusWoodBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
