/*
 * A sapling that grows with the oak tree grower, so it produces oak trees.
 */
package net.mcreator.thelotusatoll.block;

import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LotusSaplingBlock extends SaplingBlock {
	public LotusSaplingBlock(BlockBehaviour.Properties properties) {
		super(TreeGrower.OAK, properties);
	}
}
