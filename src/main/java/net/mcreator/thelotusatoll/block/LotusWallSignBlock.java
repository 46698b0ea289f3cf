/*
 * A wall sign sharing the sign wood type with LotusSignBlock; the lotus sign item places it
 * against walls.
 */
package net.mcreator.thelotusatoll.block;

import net.mcreator.thelotusatoll.init.TlaModWoodTypes;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LotusWallSignBlock extends WallSignBlock {
	public LotusWallSignBlock(BlockBehaviour.Properties properties) {
		super(TlaModWoodTypes.LOTUS_SIGN_WOOD_TYPE, properties);
	}
}
