/*
 * A plain full block with no behaviour beyond the properties passed to it.
 */
package net.mcreator.thelotusatoll.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LotusPlanksBlock extends Block {
	public LotusPlanksBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
