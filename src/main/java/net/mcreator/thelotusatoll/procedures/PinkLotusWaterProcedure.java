/*
 * Lets a player place a pink lotus on top of water by right-clicking while holding it. On the
 * server it finds the water the player is looking at, puts the lotus block in the replaceable
 * space above, uses one item unless the player builds instantly, and cancels the event with
 * SUCCESS so the click does nothing else.
 */
package net.mcreator.thelotusatoll.procedures;

import javax.annotation.Nullable;

import net.mcreator.thelotusatoll.init.TlaModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class PinkLotusWaterProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		execute(event);
	}

	/**
	 * With a null event the instanceof check fails, so this call does nothing.
	 */
	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		if (event instanceof PlayerInteractEvent.RightClickBlock _clickEvt) {
			Player entity = _clickEvt.getEntity();
			Level world = entity.level();
			if (world.isClientSide())
				return;
			InteractionHand hand = _clickEvt.getHand();
			ItemStack itemInHand = entity.getItemInHand(hand);
			// Compared with the lotus block's item, so only a held pink lotus triggers placement.
			if (itemInHand.getItem() != TlaModBlocks.PINK_LOTUS.get().asItem())
				return;
			// The click's own ray passes through water, so the clicked water is found by a ray
			// that stops at fluids.
			BlockPos clickedPos = ((BlockHitResult) entity.pick(entity.blockInteractionRange(), 1, true)).getBlockPos();
			BlockState clickedState = world.getBlockState(clickedPos);
			// Matches any water block state, source or flowing.
			if (!clickedState.is(Blocks.WATER))
				return;
			BlockPos lotusPos = clickedPos.above();
			// Only air or other replaceable blocks are overwritten, so existing solid blocks stay.
			if (!world.getBlockState(lotusPos).canBeReplaced())
				return;
			// Flag 3 updates neighbours and sends the change to clients.
			world.setBlock(lotusPos, TlaModBlocks.PINK_LOTUS.get().defaultBlockState(), 3);
			if (!entity.getAbilities().instabuild)
				itemInHand.shrink(1);
			_clickEvt.setCancellationResult(InteractionResult.SUCCESS);
			// Cancelling, together with SUCCESS, keeps the normal right-click use from also
			// running.
			_clickEvt.setCanceled(true);
		}
	}
}
