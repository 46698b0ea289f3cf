// Stand-in for Minecraft's Player, not the real class.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.EntityCapability;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private GameType gameMode = GameType.SURVIVAL;
	public FishingHook fishing;

	public Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	public GameType gameMode() {
		return gameMode;
	}

	public void setGameMode(GameType gameMode) {
		this.gameMode = gameMode;
		abilities.instabuild = gameMode == GameType.CREATIVE;
	}

	/**
	 * Fixed at 4.5 here, unlike Minecraft, which reads it from an attribute.
	 */
	public double blockInteractionRange() {
		return 4.5;
	}

	/**
	 * Always 0 here, unlike Minecraft, which reads the luck attribute.
	 */
	public float getLuck() {
		return 0;
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? inventory.getItem(inventory.getSelectedSlot()) : super.getItemBySlot(slot);
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.setItem(inventory.getSelectedSlot(), stack);
		else
			super.setItemSlot(slot, stack);
	}

	@Override
	public void tick() {
		// Only cooldowns and the post-tick event run here, none of Minecraft's other per-tick
		// player updates.
		cooldowns.tick();
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T, C> T getCapability(EntityCapability<T, C> capability, C context) {
		if (capability != Capabilities.Item.ENTITY)
			return null;
		return (T) new ResourceHandler<ItemResource>() {
			public ItemResource getResource(int index) {
				return ItemResource.of(inventory.getItem(index));
			}

			public int getAmountAsInt(int index) {
				return inventory.getItem(index).getCount();
			}
		};
	}
}
