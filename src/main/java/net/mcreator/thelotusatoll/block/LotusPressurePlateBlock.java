/*
 * A pressure plate on the oak block set type, taking its sounds and activation rules from oak.
 */
package net.mcreator.thelotusatoll.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LotusPressurePlateBlock extends PressurePlateBlock {
	public LotusPressurePlateBlock(BlockBehaviour.Properties properties) {
		super(BlockSetType.OAK, properties);
	}
}
