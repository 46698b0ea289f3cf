// Stand-in for Minecraft's WallHangingSignBlock, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WallHangingSignBlock extends Block {
	/**
	 * The wood type is ignored.
	 */
	public WallHangingSignBlock(WoodType type, BlockBehaviour.Properties properties) {
		super(properties);
	}
}
