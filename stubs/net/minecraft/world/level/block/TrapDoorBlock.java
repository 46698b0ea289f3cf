// Stand-in for Minecraft's TrapDoorBlock, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TrapDoorBlock extends Block {
	/**
	 * The block set type is ignored.
	 */
	public TrapDoorBlock(BlockSetType type, BlockBehaviour.Properties properties) {
		super(properties);
	}
}
