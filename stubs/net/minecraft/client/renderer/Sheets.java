// Stand-in for Minecraft's Sheets, not the real class.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.state.properties.WoodType;

public class Sheets {
	public static final List<WoodType> WOOD_TYPES = new ArrayList<>();

	/**
	 * Only records the type, unlike real Sheets, which also builds sign materials for it.
	 */
	public static void addWoodType(WoodType type) {
		WOOD_TYPES.add(type);
	}
}
