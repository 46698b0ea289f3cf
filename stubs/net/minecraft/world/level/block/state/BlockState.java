// Stand-in for Minecraft's BlockState, not the real class.
package net.minecraft.world.level.block.state;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.DataFiles;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public boolean is(Block other) {
		return block == other;
	}

	public boolean is(TagKey<Block> tag) {
		return DataFiles.isTagged(tag, BuiltInRegistries.BLOCK.getKey(block));
	}

	public FluidState getFluidState() {
		return block.getFluidState();
	}

	/**
	 * Only air and fluid states are replaceable here; Minecraft also replaces blocks such as short
	 * grass.
	 */
	public boolean canBeReplaced() {
		return block == Blocks.AIR || !getFluidState().isEmpty();
	}

	public boolean isSolid() {
		return !canBeReplaced();
	}
}
