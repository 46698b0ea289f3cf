/*
 * Picks the bait for a cast. It checks the off hand first, then the first 36 item-capability
 * slots. When bait is found it shows particles and consumes one item unless the Caster enchantment
 * on the held rod saves it. A copy of the bait is then stored in the player's synced variables, or
 * EMPTY when none is found.
 */
package net.mcreator.thelotusatoll.procedures;

import net.mcreator.thelotusatoll.network.TlaModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemUtil;

/**
 * Finds the bait to use (off hand first, then the first 36 inventory slots),
 * consumes one unless the Caster enchantment saves it, and stores the bait type
 * in the player variables.
 */
public class BaitLogicProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		ItemStack baitItem = ItemStack.EMPTY;
		// -1 means no bait was found and is never used for a shrink, because shrinking only
		// happens when baitItem is non-empty; -106 selects the off hand.
		int baitSlotIndex = -1;

		if (entity instanceof LivingEntity _livEnt && _livEnt.getOffhandItem().is(ItemTags.create(Identifier.parse("minecraft:baits")))) {
			// Copied before the shrink below, so the stored bait keeps its count from before
			// consumption.
			baitItem = _livEnt.getOffhandItem().copy();
			// -106 marks the off hand
			baitSlotIndex = -106;
		} else {
			for (int slot = 0; slot < 36; slot++) {
				// Slots are read through the entity's item capability, but the shrink below goes
				// through the player inventory with the same index.
				ItemStack slotStack = getEntitySlot(entity, slot);
				if (slotStack.is(ItemTags.create(Identifier.parse("minecraft:baits")))) {
					baitItem = slotStack.copy();  // Copy the bait item
					baitSlotIndex = slot;  // Save the slot where bait was found
					break;
				}
			}
		}

		if (!baitItem.isEmpty()) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HAPPY_VILLAGER, x, y, z, 5, 1, 0, 1, 1);

			int casterLevel = 0;
			if (entity instanceof LivingEntity _livEnt) {
				ItemStack rodStack = ItemStack.EMPTY;
				// The main hand counts as the rod only if it holds a vanilla fishing rod; anything
				// else falls back to the off hand.
				if (_livEnt.getMainHandItem().getItem() == Items.FISHING_ROD) {
					rodStack = _livEnt.getMainHandItem();
				} else {
					rodStack = _livEnt.getOffhandItem();
				}
				if (!rodStack.isEmpty()) {
					casterLevel = rodStack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("tla:caster"))));
				}
			}

			// Each Caster level adds a 5% chance to keep the bait. At level 3 the chance is 0.15,
			// so any roll above 0.15 consumes one, which is about 85% of casts.
			double keepChance = casterLevel * 0.05;
			if (RandomSource.create().nextDouble() > keepChance) {
				if (entity instanceof LivingEntity _livEnt) {
					if (baitSlotIndex == -106) {
						_livEnt.getOffhandItem().shrink(1);
					} else if (entity instanceof Player player) {
						player.getInventory().getItem(baitSlotIndex).shrink(1);
					}
				}
			}
		}

		// Runs even when no bait was found, which resets the previous cast's bait to EMPTY.
		TlaModVariables.PlayerVariables playerVars = entity.getData(TlaModVariables.PLAYER_VARIABLES);
		playerVars.Bait = baitItem.copy();
		playerVars.markSyncDirty();
	}

	/**
	 * Returns EMPTY for a null entity or for one without an item handler capability.
	 */
	private static ItemStack getEntitySlot(Entity entity, int slot) {
		if (entity == null)
			return ItemStack.EMPTY;
		ResourceHandler<ItemResource> handler = entity.getCapability(Capabilities.Item.ENTITY, null);
		if (handler == null)
			return ItemStack.EMPTY;
		return ItemUtil.getStack(handler, slot);
	}
}
