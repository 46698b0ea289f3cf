// Stand-in for Minecraft's HoeItem, not the real class.
package net.minecraft.world.item;

public class HoeItem extends Item {
	public HoeItem(Item.Properties properties) {
		super(properties);
	}
}
