// Stand-in for Minecraft's CeilingHangingSignBlock, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CeilingHangingSignBlock extends Block {
	/**
	 * The wood type is ignored, unlike in Minecraft.
	 */
	public CeilingHangingSignBlock(WoodType type, BlockBehaviour.Properties properties) {
		super(properties);
	}
}
