/*
 * On a main-hand right-click, a survival player whose main-hand item has the tla:sweep enchantment
 * breaks the clicked block, and each cell in cubes around it gets a chance to break too. An axe on
 * a log runs the log sweep over a 3x3x3 cube and then a 5x5x5 cube, and each broken log drops
 * itself. An axe or hoe on leaves runs the leaf sweep over a 5x5x5 cube and then a 7x7x7 cube,
 * with a one-in-four sapling drop. Each sweep ends with a sound, an item cooldown, an arm swing
 * and six durability damage, and is skipped while the item is on cooldown.
 */
package net.mcreator.thelotusatoll.procedures;

import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class SweepProcedureProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// RightClickBlock fires once per hand, so returning for the off hand keeps one click from
		// sweeping twice.
		if (event.getHand() != InteractionHand.MAIN_HAND) {
			return;
		}
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getEntity());
	}

	/**
	 * Overload for callers without an event; it passes null.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Offsets from the clicked block; each cube loop resets them to its lowest offset and adds
		// one per pass, so the index counters only count passes.
		double i = 0;
		double j = 0;
		double k = 0;
		// Holds the state read just before a block is destroyed, since the position is air
		// afterwards and the dropped item is built from it.
		BlockState destroyedBlock = Blocks.AIR.defaultBlockState();
		// Both sweeps need a nonzero tla:sweep level on the main-hand item and a survival-mode
		// player; getOrThrow throws if tla:sweep is not in the enchantment registry.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("tla:sweep")))) != 0
				&& entity instanceof Player player && player.gameMode() == GameType.SURVIVAL) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
					.getItem() instanceof AxeItem && (!(entity instanceof Player _plr) || !_plr.getCooldowns().isOnCooldown(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY))
					&& (world.getBlockState(BlockPos.containing(x, y, z))).is(BlockTags.create(Identifier.parse("minecraft:logs")))) {
				// Blocks change only on the server; on the client the loops still roll but break
				// nothing, while the sound, cooldown and swing below run on both sides.
				if (!world.isClientSide()) {
					destroyedBlock = world.getBlockState(BlockPos.containing(x, y, z));
					// false suppresses the normal loot, so the only drop is one item of the block
					// itself, spawned at the block's integer coordinates, which is its minimum
					// corner.
					world.destroyBlock(BlockPos.containing(x, y, z), false);
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(destroyedBlock.getBlock()));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
				}
				i = -1;
				for (int index0 = 0; index0 < 3; index0++) {
					j = -1;
					for (int index1 = 0; index1 < 3; index1++) {
						k = -1;
						for (int index2 = 0; index2 < 3; index2++) {
							// nextInt(min, 16) is uniform over min..16 inclusive, with min =
							// ceil(3.5 * level), and a cell breaks only on 15 and only if it holds
							// a log. Level 1 gives 4..16, a 1 in 13 chance; level 2 gives 7..16, 1
							// in 10; level 3 gives 11..16, 1 in 6. The clicked cell is already air
							// on the server, so it fails the tag test.
							if (Mth.nextInt(RandomSource.create(),
									(int) Math.ceil(3.5 * (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
											.getEnchantmentLevel(
													world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("tla:sweep"))))),
									16) == 15
									&& (world.getBlockState(BlockPos.containing(x + i, y + j, z + k))).is(BlockTags.create(Identifier.parse("minecraft:logs"))) || j == 2 && i == 2 && k == 2) {
								if (!world.isClientSide()) {
									destroyedBlock = world.getBlockState(BlockPos.containing(x + i, y + j, z + k));
									world.destroyBlock(BlockPos.containing(x + i, y + j, z + k), false);
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x + i, y + j, z + k, new ItemStack(destroyedBlock.getBlock()));
										entityToSpawn.setPickUpDelay(10);
										_level.addFreshEntity(entityToSpawn);
									}
								}
							}
							k = k + 1;
						}
						j = j + 1;
					}
					i = i + 1;
				}
				// The 5x5x5 pass covers the 3x3x3 cells again, so logs next to the clicked one get
				// a second roll.
				i = -2;
				for (int index3 = 0; index3 < 5; index3++) {
					j = -2;
					for (int index4 = 0; index4 < 5; index4++) {
						k = -2;
						for (int index5 = 0; index5 < 5; index5++) {
							if (Mth.nextInt(RandomSource.create(),
									(int) Math.ceil(3.5 * (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
											.getEnchantmentLevel(
													world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("tla:sweep"))))),
									16) == 15
									&& (world.getBlockState(BlockPos.containing(x + i, y + j, z + k))).is(BlockTags.create(Identifier.parse("minecraft:logs")))) {
								if (!world.isClientSide()) {
									destroyedBlock = world.getBlockState(BlockPos.containing(x + i, y + j, z + k));
									world.destroyBlock(BlockPos.containing(x + i, y + j, z + k), false);
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x + i, y + j, z + k, new ItemStack(destroyedBlock.getBlock()));
										entityToSpawn.setPickUpDelay(10);
										_level.addFreshEntity(entityToSpawn);
									}
								}
							}
							k = k + 1;
						}
						j = j + 1;
					}
					i = i + 1;
				}
				// The server sends the sound to everyone but the player, whose client plays it
				// locally.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(player, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1,
								1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.player.attack.sweep")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof Player _plr) {
					// A 50-tick cooldown, set on both sides, makes the isOnCooldown checks skip
					// later sweeps until it ends.
					_plr.getCooldowns().addCooldown(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY, 50);
				}
				if (entity instanceof LivingEntity _entity)
					_entity.swing(InteractionHand.MAIN_HAND, true);
				// Durability loss happens only on the server, six points per sweep however many
				// blocks broke.
				if (world instanceof ServerLevel _level)
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(6, _level, null, _stkprov -> {});
			}
			// Leaf sweep, a separate if rather than an else: an axe or hoe on a minecraft:leaves
			// block. A log sweep in the same call has just set a cooldown, which also fails this
			// check.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof AxeItem)
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof HoeItem))
					&& (!(entity instanceof Player _plr) || !_plr.getCooldowns().isOnCooldown(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY))
					&& (world.getBlockState(BlockPos.containing(x, y, z))).is(BlockTags.create(Identifier.parse("minecraft:leaves")))) {
				if (!world.isClientSide()) {
					destroyedBlock = world.getBlockState(BlockPos.containing(x, y, z));
					// The clicked leaf block is removed with no drop, unlike the clicked log.
					world.destroyBlock(BlockPos.containing(x, y, z), false);
				}
				i = -2;
				for (int index6 = 0; index6 < 5; index6++) {
					j = -2;
					for (int index7 = 0; index7 < 5; index7++) {
						k = -2;
						for (int index8 = 0; index8 < 5; index8++) {
							// Leaf chance uses min = ceil(3 * level + 1): level 1 gives 4..16, a 1
							// in 13 chance; level 3 gives 10..16, a 1 in 7 chance.
							if (Mth.nextInt(RandomSource.create(), (int) (Math.ceil(3
									* (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
											.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("tla:sweep")))) + 1)),
									16) == 15
									&& (world.getBlockState(BlockPos.containing(x + i, y + j, z + k))).is(BlockTags.create(Identifier.parse("minecraft:leaves")))) {
								if (!world.isClientSide()) {
									destroyedBlock = world.getBlockState(BlockPos.containing(x + i, y + j, z + k));
									world.destroyBlock(BlockPos.containing(x + i, y + j, z + k), false);
									// The range 1..4 is inclusive, so one broken leaf in four
									// drops an item.
									if (Mth.nextInt(RandomSource.create(), 1, 4) == 1) {
										if (world instanceof ServerLevel _level) {
											// Builds the sapling id from the leaf item's id by
											// text replacement, e.g. minecraft:oak_leaves becomes
											// minecraft:oak_sapling, and looks it up in the item
											// registry.
											ItemEntity entityToSpawn = new ItemEntity(_level, x + i, y + j, z + k, new ItemStack((BuiltInRegistries.ITEM
													.getValue(Identifier.parse(BuiltInRegistries.ITEM.getKey(new ItemStack(destroyedBlock.getBlock()).getItem()).toString()
															.replaceAll("_leaves", "_sapling").toLowerCase(Locale.ENGLISH))))));
											entityToSpawn.setPickUpDelay(10);
											_level.addFreshEntity(entityToSpawn);
										}
									}
								}
							}
							k = k + 1;
						}
						j = j + 1;
					}
					i = i + 1;
				}
				// The 7x7x7 pass rolls the 5x5x5 cells again, giving leaves within two blocks a
				// second chance.
				i = -3;
				for (int index9 = 0; index9 < 7; index9++) {
					j = -3;
					for (int index10 = 0; index10 < 7; index10++) {
						k = -3;
						for (int index11 = 0; index11 < 7; index11++) {
							if (Mth.nextInt(RandomSource.create(), (int) (Math.ceil(3
									* (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
											.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("tla:sweep")))) + 1)),
									16) == 15
									&& (world.getBlockState(BlockPos.containing(x + i, y + j, z + k))).is(BlockTags.create(Identifier.parse("minecraft:leaves")))) {
								if (!world.isClientSide()) {
									destroyedBlock = world.getBlockState(BlockPos.containing(x + i, y + j, z + k));
									world.destroyBlock(BlockPos.containing(x + i, y + j, z + k), false);
									if (Mth.nextInt(RandomSource.create(), 1, 4) == 1) {
										if (world instanceof ServerLevel _level) {
											ItemEntity entityToSpawn = new ItemEntity(_level, x + i, y + j, z + k, new ItemStack((BuiltInRegistries.ITEM
													.getValue(Identifier.parse(BuiltInRegistries.ITEM.getKey(new ItemStack(destroyedBlock.getBlock()).getItem()).toString()
															.replaceAll("_leaves", "_sapling").toLowerCase(Locale.ENGLISH))))));
											entityToSpawn.setPickUpDelay(10);
											_level.addFreshEntity(entityToSpawn);
										}
									}
								}
							}
							k = k + 1;
						}
						j = j + 1;
					}
					i = i + 1;
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(player, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1,
								1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.player.attack.sweep")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof Player _plr) {
					// The leaf cooldown is 10 ticks, against 50 for logs.
					_plr.getCooldowns().addCooldown(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY, 10);
				}
				if (entity instanceof LivingEntity _entity)
					_entity.swing(InteractionHand.MAIN_HAND, true);
				if (world instanceof ServerLevel _level)
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(6, _level, null, _stkprov -> {});
			}
		}
	}
}
