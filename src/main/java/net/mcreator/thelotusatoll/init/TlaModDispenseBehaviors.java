/*
 * Makes dispensers deploy lotus boats and lotus chest boats as their matching boat entities, using
 * a BoatDispenseItemBehavior per item during common setup.
 */
package net.mcreator.thelotusatoll.init;

import net.minecraft.core.dispenser.BoatDispenseItemBehavior;
import net.minecraft.world.level.block.DispenserBlock;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber
public class TlaModDispenseBehaviors {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the registrations on the main thread after the setup handlers, which
		// may themselves run in parallel.
		event.enqueueWork(() -> {
			DispenserBlock.registerBehavior(TlaModItems.LOTUS_BOAT.get(), new BoatDispenseItemBehavior(TlaModEntities.LOTUS_BOAT.get()));
			DispenserBlock.registerBehavior(TlaModItems.LOTUS_CHEST_BOAT.get(), new BoatDispenseItemBehavior(TlaModEntities.LOTUS_CHEST_BOAT.get()));
		});
	}
}
