// Stand-in for NeoForge's ModifyDefaultComponentsEvent, not the real class.
package net.neoforged.neoforge.event;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;

public class ModifyDefaultComponentsEvent extends Event {
	private final RegistryAccess registries;

	public ModifyDefaultComponentsEvent(RegistryAccess registries) {
		this.registries = registries;
	}

	public void modify(ItemLike item, Modifier modifier) {
		Item target = item.asItem();
		// The builder is dropped without being built, so unlike NeoForge, no change ever reaches
		// the item's default components.
		modifier.modify(new DataComponentMap.Builder(target.components()), registries, ResourceKey.create(Registries.ITEM, BuiltInRegistries.ITEM.getKey(target)));
	}

	@FunctionalInterface
	public interface Modifier {
		void modify(DataComponentMap.Builder builder, RegistryAccess registries, ResourceKey<Item> key);
	}
}
