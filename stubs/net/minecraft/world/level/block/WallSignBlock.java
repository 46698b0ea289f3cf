// Stand-in for Minecraft's WallSignBlock, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WallSignBlock extends Block {
	/**
	 * The wood type is ignored.
	 */
	public WallSignBlock(WoodType type, BlockBehaviour.Properties properties) {
		super(properties);
	}
}
