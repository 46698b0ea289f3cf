/*
 * Creates the lotus sign and hanging sign wood types, registering each one when the class first
 * loads and reusing oak's block set type.
 */
package net.mcreator.thelotusatoll.init;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class TlaModWoodTypes {
	public static final WoodType LOTUS_SIGN_WOOD_TYPE = WoodType.register(new WoodType("tla:lotus_sign", BlockSetType.OAK));
	public static final WoodType LOTUS_HANGING_SIGN_WOOD_TYPE = WoodType.register(new WoodType("tla:lotus_hanging_sign", BlockSetType.OAK));
}
