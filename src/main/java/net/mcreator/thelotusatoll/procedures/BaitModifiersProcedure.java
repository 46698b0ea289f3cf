/*
 * Sets the player's sea creature boost from the stored bait and daylight. Dark bait when it is not
 * bright, or light bait when it is bright, gives 0.25. Light bait when it is not bright gives 0.1.
 * Any other bait leaves the value unchanged.
 */
package net.mcreator.thelotusatoll.procedures;

import net.mcreator.thelotusatoll.init.TlaModItems;
import net.mcreator.thelotusatoll.network.TlaModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BaitModifiersProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A world that is not a Level counts as not bright in both checks.
		if ((!(world instanceof Level _lvl0 ? _lvl0.isBrightOutside() : false) && (entity.getData(TlaModVariables.PLAYER_VARIABLES).Bait.getItem() == TlaModItems.DARK_BAIT.get()))
				|| ((world instanceof Level _lvl1 ? _lvl1.isBrightOutside() : false) && (entity.getData(TlaModVariables.PLAYER_VARIABLES).Bait.getItem() == TlaModItems.LIGHT_BAIT.get()))) {
			TlaModVariables.PlayerVariables playerVars = entity.getData(TlaModVariables.PLAYER_VARIABLES);
			playerVars.seaCreaturePercentBoost = 0.25;
			playerVars.markSyncDirty();
		} else if (entity.getData(TlaModVariables.PLAYER_VARIABLES).Bait.getItem() == TlaModItems.LIGHT_BAIT.get()) {
			TlaModVariables.PlayerVariables playerVars = entity.getData(TlaModVariables.PLAYER_VARIABLES);
			playerVars.seaCreaturePercentBoost = 0.1;
			playerVars.markSyncDirty();
		}
	}
}
