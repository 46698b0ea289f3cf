/*
 * A standing sign on the mod's sign wood type, the same type LotusWallSignBlock uses.
 */
package net.mcreator.thelotusatoll.block;

import net.mcreator.thelotusatoll.init.TlaModWoodTypes;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LotusSignBlock extends StandingSignBlock {
	public LotusSignBlock(BlockBehaviour.Properties properties) {
		super(TlaModWoodTypes.LOTUS_SIGN_WOOD_TYPE, properties);
	}
}
