// Stand-in for Minecraft's BoatDispenseItemBehavior, not the real class.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.item.ItemStack;

public class BoatDispenseItemBehavior implements DispenseItemBehavior {
	private final EntityType<? extends AbstractBoat> type;

	public BoatDispenseItemBehavior(EntityType<? extends AbstractBoat> type) {
		this.type = type;
	}

	@Override
	public ItemStack dispense(BlockSource source, ItemStack stack) {
		// Always spawns at the block ahead, unlike the real behavior, which checks for water there
		// or below and otherwise drops the item.
		BlockPos front = source.pos().relative(source.facing());
		AbstractBoat boat = type.create(source.level());
		boat.setPos(front.getX() + 0.5, front.getY(), front.getZ() + 0.5);
		source.level().addFreshEntity(boat);
		stack.shrink(1);
		return stack;
	}
}
