/*
 * Changes the vanilla fishing rod's default components to enchantability 15 and a maximum
 * durability of 59.
 */
package net.mcreator.thelotusatoll.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantable;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;

@EventBusSubscriber
public class WoodenFishingRodValuesProcedure {
	@SubscribeEvent
	public static void modifyDefaultComponents(ModifyDefaultComponentsEvent event) {
		// Only the defaults change; a stack that sets its own value for either component keeps it.
		event.modify(Items.FISHING_ROD, (builder, registries, key) -> builder.set(DataComponents.ENCHANTABLE, new Enchantable(15)).set(DataComponents.MAX_DAMAGE, 59));
	}
}
