/*
 * Stairs modelled on the lotus planks' default state; the planks must already be registered when
 * this constructor calls get().
 */
package net.mcreator.thelotusatoll.block;

import net.mcreator.thelotusatoll.init.TlaModBlocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LotusStairsBlock extends StairBlock {
	public LotusStairsBlock(BlockBehaviour.Properties properties) {
		super(TlaModBlocks.LOTUS_PLANKS.get().defaultBlockState(), properties);
	}
}
