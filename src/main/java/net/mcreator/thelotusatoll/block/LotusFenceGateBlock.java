/*
 * A fence gate on the oak wood type, so its open and close sounds are oak's.
 */
package net.mcreator.thelotusatoll.block;

import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LotusFenceGateBlock extends FenceGateBlock {
	public LotusFenceGateBlock(BlockBehaviour.Properties properties) {
		super(WoodType.OAK, properties);
	}
}
