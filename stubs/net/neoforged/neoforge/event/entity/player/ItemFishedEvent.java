// Stand-in for NeoForge's ItemFishedEvent, not the real class.
package net.neoforged.neoforge.event.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class ItemFishedEvent extends Event implements ICancellableEvent {
	private final List<ItemStack> drops;
	private final FishingHook hook;

	/**
	 * No rod-damage argument or damageRodBy here, unlike NeoForge's event, which has both.
	 */
	public ItemFishedEvent(List<ItemStack> drops, FishingHook hook) {
		this.drops = new ArrayList<>(drops);
		this.hook = hook;
	}

	public Player getEntity() {
		return hook.getPlayerOwner();
	}

	public FishingHook getHookEntity() {
		return hook;
	}

	public List<ItemStack> getDrops() {
		return drops;
	}
}
