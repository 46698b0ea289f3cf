/*
 * Spawns a creature at one entity's position, launches it toward a second entity, and completes
 * advancements for that second entity's player. The bait stored in the second entity's player
 * variables decides the path. Carrot bait takes a mob type from a tag; otherwise a chain of
 * weighted rolls picks a mob, some with extra attributes, gear and effects. The choice becomes a
 * summon command run through the server dispatcher at the first entity, and corrupted bait repeats
 * it once or twice with jittered motion.
 */
package net.mcreator.thelotusatoll.procedures;

import net.mcreator.thelotusatoll.init.TlaModItems;
import net.mcreator.thelotusatoll.network.TlaModVariables;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SpawnSeaCreatureProcedure {
	/**
	 * Returns at once if either entity is null. entity fixes where the creature appears;
	 * sourceentity supplies the bait, the launch direction and, when it is a ServerPlayer, the
	 * advancements.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Holds the summon arguments, not only NBT: the mob id, a position one block above the
		// spawn point, and an open compound ending in "{" or "," that the Motion tag later closes.
		// Every branch below assigns it, so the empty start value never reaches a command.
		String nbt = "";
		// The bait is read from sourceentity's player-variable attachment; the tag lookup runs
		// only for carrot bait, and any other bait leaves farmAnimal null.
		Entity farmAnimal = ((sourceentity.getData(TlaModVariables.PLAYER_VARIABLES)).Bait).getItem() == TlaModItems.CARROT_BAIT.get() ? RandomFromTagProcedure.execute(sourceentity, "minecraft:farm_animals") : null;
		if (farmAnimal != null) {
			// Carrot bait skips all the rolls. The tag's random entity supplies only its type id,
			// which is written with its namespace. With no farm animal loaded, the rolls run instead.
			nbt = BuiltInRegistries.ENTITY_TYPE.getKey(farmAnimal.getType()).toString() + " ~ ~1 ~ {";
		} else if (Mth.nextDouble(RandomSource.create(), 0, 60) <= 6) {
			// Each roll uses a fresh RandomSource over 0..N, and each next N is the previous N
			// minus the previous threshold, so every branch ends with an overall chance of its
			// threshold out of 60. Example for cod: 54/60 of calls miss the squid roll, times
			// 6/54, gives 6/60.
			nbt = "squid ~ ~1 ~ {";
		} else if (Mth.nextDouble(RandomSource.create(), 0, 54) <= 6) {
			nbt = "cod ~ ~1 ~ {";
		} else if (Mth.nextDouble(RandomSource.create(), 0, 48) <= 6) {
			nbt = "salmon ~ ~1 ~ {";
		} else if (Mth.nextDouble(RandomSource.create(), 0, 42) <= 5) {
			// Enlarged catch: scale 2.5, gravity 0.04 and armor 80; the same three attributes
			// recur on the enlarged salmon, pufferfish and elder guardian catches.
			nbt = "cod ~ ~1 ~ {attributes:[{id:scale,base:2.5f},{id:gravity,base:0.04f},{id:armor,base:80f}],";
			// Completes the advancement by awarding each remaining criterion; nothing happens if
			// sourceentity is not a ServerPlayer, the id is not loaded, or it is already done. It
			// is granted when the catch is chosen, before and apart from the summon.
			if (sourceentity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
				AdvancementHolder _adv = _level.getServer().getAdvancements().get(Identifier.parse("tla:we_eatin_good"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		} else if (Mth.nextDouble(RandomSource.create(), 0, 37) <= 5) {
			nbt = "tropical_fish ~ ~1 ~ {";
		} else if (Mth.nextDouble(RandomSource.create(), 0, 32) <= 5) {
			nbt = "pufferfish ~ ~1 ~ {";
		} else if (Mth.nextDouble(RandomSource.create(), 0, 27) <= 4) {
			nbt = "salmon ~ ~1 ~ {attributes:[{id:scale,base:2.5f},{id:gravity,base:0.04f},{id:armor,base:80f}],";
			if (sourceentity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
				AdvancementHolder _adv = _level.getServer().getAdvancements().get(Identifier.parse("tla:we_eatin_good"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		} else if (Mth.nextDouble(RandomSource.create(), 0, 23) <= 4) {
			nbt = "pufferfish ~ ~1 ~ {attributes:[{id:scale,base:2.5f},{id:gravity,base:0.04f},{id:armor,base:80f}],";
			if (sourceentity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
				AdvancementHolder _adv = _level.getServer().getAdvancements().get(Identifier.parse("tla:we_eatin_good"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		} else if (Mth.nextDouble(RandomSource.create(), 0, 19) <= 4) {
			// Water breathing lasts 60000 ticks with its icon hidden; armor pieces, dye and
			// gravity 0.26 are set in the same compound.
			nbt = "skeleton ~ ~1 ~ {active_effects:[{id:water_breathing,duration:60000,amplifier:1,show_icon:0b}],equipment:{mainhand:{id:bow},head:{id:chainmail_helmet},chest:{id:leather_chestplate,components:{\"minecraft:dyed_color\":4157334}},legs:{id:iron_leggings},feet:{id:leather_boots,components:{\"minecraft:dyed_color\":4157334}}},attributes:[{id:gravity,base:0.260f},{id:attack_knockback,base:0.5f},{id:armor,base:10f}],";
		} else if (Mth.nextDouble(RandomSource.create(), 0, 15) <= 3) {
			nbt = "zombie ~ ~1 ~ {active_effects:[{id:water_breathing,duration:60000,amplifier:1,show_icon:0b}],equipment:{mainhand:{id:iron_sword},head:{id:chainmail_helmet},chest:{id:leather_chestplate,components:{\"minecraft:dyed_color\":4157334}},legs:{id:iron_leggings},feet:{id:leather_boots,components:{\"minecraft:dyed_color\":4157334}}},attributes:[{id:gravity,base:0.260f},{id:attack_knockback,base:0.5f},{id:armor,base:10f}],";
		} else if (Mth.nextDouble(RandomSource.create(), 0, 12) <= 3) {
			nbt = "guardian ~ ~1 ~ {";
		} else if (Mth.nextDouble(RandomSource.create(), 0, 9) <= 3) {
			nbt = "nautilus ~ ~1 ~ {";
		} else if (Mth.nextDouble(RandomSource.create(), 0, 6) <= 3) {
			nbt = "silverfish ~ ~1 ~ {active_effects:[{id:water_breathing,duration:6000}],attributes:[{id:armor,base:25f},{id:scale,base:2f}],";
		} else if (Mth.nextDouble(RandomSource.create(), 0, 3) <= 2) {
			// Only 3 of the 60 units reach this roll, and values up to 2 take 2 of them, leaving 1
			// unit for the last two branches.
			nbt = "elder_guardian ~ ~1 ~ {active_effects:[{id:water_breathing,duration:6000}],attributes:[{id:scale,base:2.5f},{id:gravity,base:0.04f},{id:armor,base:80f}],";
			if (sourceentity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
				AdvancementHolder _adv = _level.getServer().getAdvancements().get(Identifier.parse("tla:levi_wont_come_out"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		} else if (Mth.nextDouble(RandomSource.create(), 0, 1) == 1) {
			nbt = "snow_golem ~ ~1 ~ {Pumpkin:0,active_effects:[{id:water_breathing,duration:6000},{id:fire_resistance,duration:6000}],attributes:[{id:armor,base:25f},{id:scale,base:1f}],";
		} else {
			nbt = "zombie ~ ~1 ~ {active_effects:[{id:water_breathing,duration:6000},{id:fire_resistance,duration:6000}],equipment:{head:{id:\"minecraft:player_head\",components:{\"minecraft:custom_name\":{text:Frog,color:gold,underlined:true,bold:true,italic:false},\"minecraft:lore\":[{text:\"Custom Head ID: 128640\",color:gray,italic:false},{text:\"www.minecraft-heads.com\",color:blue,italic:false}],profile:{properties:[{name:textures,value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZmM1ODNjZjBhYmE3NTY4MTU1MDM5ZjQ2ZTY4NjcwM2MxNmY0NGEyOTM0NzNkMzI5YTNiNmI2Y2I0YjEzMWI5NCJ9fX0=\"}]}}},chest:{id:copper_chestplate},legs:{id:copper_leggings},feet:{id:diamond_boots}},drop_chances:{head:0f,feet:0f},attributes:[{id:armor,base:40f},{id:scale,base:1f}],";
			if (sourceentity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
				AdvancementHolder _adv = _level.getServer().getAdvancements().get(Identifier.parse("tla:the_frog_bog"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
		// Runs as the server with owner permission and suppressed output, positioned at entity, so
		// "~ ~1 ~" means one block above it. Motion is a quarter of the horizontal gap toward
		// sourceentity plus 0.875 upward: source at x=10 and entity at x=2 give (10-2)/4 = 2.0d.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getX(), entity.getY(), entity.getZ()), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER,
					"", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					("summon " + nbt + "Motion:[" + ((sourceentity.getX() - entity.getX())/4) + "d,0.875d," + ((sourceentity.getZ() - entity.getZ())/4) + "d]}"));
		// Corrupted bait summons extra copies of the same catch string; the catch-specific
		// advancements above are not granted again.
		if ((sourceentity.getData(TlaModVariables.PLAYER_VARIABLES)).Bait.getItem() == TlaModItems.CORRUPTED_BAIT.get()) {
			// The bound is re-rolled on each check: the first pass always runs because the roll is
			// at least 1, and a second runs only when that check rolls 2, giving one or two
			// extras.
			for (int index0 = 0; index0 < Mth.nextInt(RandomSource.create(), 1, 2); index0++) {
				// Each extra copy shifts the horizontal motion by up to 0.5 either way and rolls
				// its upward push between 0.75 and 1.
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getX(), entity.getY(), entity.getZ()), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER,
							"", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							("summon " + nbt + "Motion:[" + (((sourceentity.getX() - entity.getX())/4) + Mth.nextDouble(RandomSource.create(), -0.5, 0.5)) + "d," + Mth.nextDouble(RandomSource.create(), 0.75, 1) + "d," + (((sourceentity.getZ() - entity.getZ())/4) + Mth.nextDouble(RandomSource.create(), -0.5, 0.5)) + "d]}"));
			}
		}
		// Granted on every call for a player, whatever was caught and whether or not a summon ran.
		if (sourceentity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
			AdvancementHolder _adv = _level.getServer().getAdvancements().get(Identifier.parse("tla:something_fishy"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
	}
}
