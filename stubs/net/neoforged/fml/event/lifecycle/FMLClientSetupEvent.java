// Stand-in for NeoForge's FMLClientSetupEvent, not the real class.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
}
