// Stand-in for NeoForge's Capabilities, not the real class.
package net.neoforged.neoforge.capabilities;

import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;

public class Capabilities {
	public static class Item {
		public static final EntityCapability<ResourceHandler<ItemResource>, Void> ENTITY = new EntityCapability<>();
	}
}
