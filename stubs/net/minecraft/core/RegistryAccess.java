// Stand-in for Minecraft's RegistryAccess, not the real class.
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.DataFiles;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	private final Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT, id -> DataFiles.read("enchantment", id) == null ? null : new Enchantment());

	@SuppressWarnings("unchecked")
	public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
		// Only the enchantment registry exists here, and any other key throws.
		if (key.equals(Registries.ENCHANTMENT))
			return (Registry<T>) enchantments;
		throw new IllegalStateException("Missing registry: " + key.identifier());
	}
}
