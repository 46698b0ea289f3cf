/*
 * A wall hanging sign sharing the hanging sign wood type with LotusHangingSignBlock; the lotus
 * hanging sign item places it.
 */
package net.mcreator.thelotusatoll.block;

import net.mcreator.thelotusatoll.init.TlaModWoodTypes;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LotusWallHangingSignBlock extends WallHangingSignBlock {
	public LotusWallHangingSignBlock(BlockBehaviour.Properties properties) {
		super(TlaModWoodTypes.LOTUS_HANGING_SIGN_WOOD_TYPE, properties);
	}
}
