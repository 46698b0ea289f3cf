/*
 * A wood block that, like the log, rotates to the axis it is placed along.
 */
package net.mcreator.thelotusatoll.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LotusWoodBlock extends RotatedPillarBlock {
	public LotusWoodBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
