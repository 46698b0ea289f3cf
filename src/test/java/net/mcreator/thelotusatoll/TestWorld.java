/*
 * Gives each test a fresh ServerLevel and helpers that build it up: water volumes, players,
 * enchanted stacks, hooks placed by hand, and whole-level ticks. Builders return what they made so
 * tests can keep references, while all and field let tests read back live entities and private
 * state.
 */
package net.mcreator.thelotusatoll;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Boots the mod once per test JVM through the loader, and builds small worlds for the tests.
 */
public class TestWorld {
	static {
		// A failed load is rethrown unchecked, which fails class initialisation, so every test
		// that touches TestWorld errors out.
		try {
			ModLoader.load(TlaMod.class, Dist.CLIENT);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Each TestWorld builds its own server and level, so tests share no blocks or entities; only
	 * the loaded registries are shared.
	 */
	public final ServerLevel level = new ServerLevel(new MinecraftServer());

	public TestWorld water(int x0, int y0, int z0, int x1, int y1, int z1) {
		// Bounds are inclusive on every axis, so water(0, 59, 0, 4, 60, 4) fills 5 x 2 x 5 = 50
		// blocks; flag 3 both notifies neighbours and sends the change to clients.
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++)
					level.setBlock(new BlockPos(x, y, z), Blocks.WATER.defaultBlockState(), 3);
		// Returning this lets water be chained onto the constructor in a field initialiser.
		return this;
	}

	public ServerPlayer player(double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(x, y, z);
		level.addFreshEntity(player);
		return player;
	}

	public ItemStack enchanted(ItemLike item, String enchantment, int enchantmentLevel) {
		ItemStack stack = new ItemStack(item);
		stack.enchant(enchantment(enchantment), enchantmentLevel);
		return stack;
	}

	public Holder<Enchantment> enchantment(String id) {
		return level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse(id)));
	}

	public FishingHook cast(ServerPlayer player, double x, double y, double z) {
		FishingHook hook = new FishingHook(player, level);
		// setPos overrides the start position the constructor gives, so tests choose exactly which
		// block the hook sits in.
		hook.setPos(x, y, z);
		level.addFreshEntity(hook);
		return hook;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	/** Ticks until the hook bites; fails after the longest wait a vanilla rod can have. */
	public void tickUntilBiting(FishingHook hook) {
		for (int i = 0; i < 2600 && !(Boolean) field(hook, "biting"); i++)
			level.tick();
		// The flag is read again after the loop because the loop's condition is not tested after
		// its final tick.
		if (!(Boolean) field(hook, "biting"))
			throw new AssertionError("no bite");
	}

	public <T extends Entity> List<T> all(Class<T> type) {
		// The box spans ±1000 on each axis, and only living entities pass the filter, so discarded
		// hooks and removed displays drop out.
		return level.getEntitiesOfClass(type, new AABB(-1000, -1000, -1000, 1000, 1000, 1000), Entity::isAlive);
	}

	public static Object field(Object target, String name) {
		try {
			// getDeclaredField looks only at the runtime class, so a field declared on a
			// superclass is not found and gives IllegalStateException.
			Field field = target.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(target);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
