/*
 * A shelf block whose behaviour all comes from ShelfBlock and the given properties.
 */
package net.mcreator.thelotusatoll.block;

import net.minecraft.world.level.block.ShelfBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LotusShelfBlock extends ShelfBlock {
	public LotusShelfBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
