/*
 * A trapdoor on the oak block set type, so its sounds and hand opening follow oak.
 */
package net.mcreator.thelotusatoll.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LotusTrapdoorBlock extends TrapDoorBlock {
	public LotusTrapdoorBlock(BlockBehaviour.Properties properties) {
		super(BlockSetType.OAK, properties);
	}
}
