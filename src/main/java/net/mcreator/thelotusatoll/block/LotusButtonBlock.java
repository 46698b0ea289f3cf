/*
 * A button on the oak block set type, taking oak sounds, that stays pressed for 30 ticks.
 */
package net.mcreator.thelotusatoll.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LotusButtonBlock extends ButtonBlock {
	public LotusButtonBlock(BlockBehaviour.Properties properties) {
		super(BlockSetType.OAK, 30, properties);
	}
}
