/*
 * Registers one attachment type, "player_variables", whose default factory makes a fresh
 * PlayerVariables; callers fetch it with getData(PLAYER_VARIABLES) and write its public fields
 * directly.
 */
package net.mcreator.thelotusatoll.network;

import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class TlaModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "tla");
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.builder(() -> new PlayerVariables()).build());

	/**
	 * Created on an entity's first read. Bait is the kind of bait used on the last cast, and the
	 * boost is added to the sea creature chance.
	 */
	public static class PlayerVariables {
		/**
		 * Starts as the empty stack, so a read before any cast gives an empty item rather than
		 * null.
		 */
		public ItemStack Bait = ItemStack.EMPTY;
		/**
		 * At 0 it adds nothing; the tests set 1.0 to make a sea creature come up.
		 */
		public double seaCreaturePercentBoost = 0;

		public void markSyncDirty() {
			// Nothing on the client reads these variables, so there is nothing to send.
		}
	}
}
