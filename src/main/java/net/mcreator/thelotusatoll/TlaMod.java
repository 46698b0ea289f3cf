/*
 * Mod entry point for the "tla" namespace: the constructor hooks the block, item, entity type,
 * creative tab and attachment type deferred registers onto the mod event bus, in that order.
 */
package net.mcreator.thelotusatoll;

import net.mcreator.thelotusatoll.init.TlaModBlocks;
import net.mcreator.thelotusatoll.init.TlaModEntities;
import net.mcreator.thelotusatoll.init.TlaModItems;
import net.mcreator.thelotusatoll.init.TlaModTabs;
import net.mcreator.thelotusatoll.network.TlaModVariables;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("tla")
public class TlaMod {
	public TlaMod(IEventBus modEventBus) {
		// Each register fills its entries when the mod bus fires RegisterEvent for its registry.
		TlaModBlocks.REGISTRY.register(modEventBus);
		TlaModItems.REGISTRY.register(modEventBus);
		TlaModEntities.REGISTRY.register(modEventBus);
		TlaModTabs.REGISTRY.register(modEventBus);
		TlaModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}
}
