// Stand-in for NeoForge's BlockEntityTypeAddBlocksEvent, not the real class.
package net.neoforged.neoforge.event;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;

public class BlockEntityTypeAddBlocksEvent extends Event {
	public void modify(BlockEntityType<?> type, Block... blocks) {
		type.addValidBlocks(blocks);
	}
}
