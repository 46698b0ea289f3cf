/*
 * A door on the oak block set type, so its sounds and hand opening follow oak doors.
 */
package net.mcreator.thelotusatoll.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LotusDoorBlock extends DoorBlock {
	public LotusDoorBlock(BlockBehaviour.Properties properties) {
		super(BlockSetType.OAK, properties);
	}
}
