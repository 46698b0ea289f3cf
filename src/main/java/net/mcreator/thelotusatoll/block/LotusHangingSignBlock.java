/*
 * A ceiling hanging sign on the mod's hanging sign wood type, which LotusWallHangingSignBlock
 * shares so both variants match.
 */
package net.mcreator.thelotusatoll.block;

import net.mcreator.thelotusatoll.init.TlaModWoodTypes;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LotusHangingSignBlock extends CeilingHangingSignBlock {
	public LotusHangingSignBlock(BlockBehaviour.Properties properties) {
		super(TlaModWoodTypes.LOTUS_HANGING_SIGN_WOOD_TYPE, properties);
	}
}
