// Stand-in for Minecraft's BuiltInLootTables, not the real class: each table is a short list of vanilla items.
package net.minecraft.world.level.storage.loot;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Items;

public class BuiltInLootTables {
	private static final ResourceKey<Registry<LootTable>> LOOT_TABLE = ResourceKey.createRegistryKey(Identifier.parse("loot_table"));
	public static final ResourceKey<LootTable> FISHING = ResourceKey.create(LOOT_TABLE, Identifier.parse("gameplay/fishing"));
	public static final ResourceKey<LootTable> FISHING_TREASURE = ResourceKey.create(LOOT_TABLE, Identifier.parse("gameplay/fishing/treasure"));
	/**
	 * Fishing never reaches treasure here, unlike Minecraft, whose fishing table also draws from
	 * its junk and treasure tables.
	 */
	public static final Map<ResourceKey<LootTable>, LootTable> TABLES = Map.of(FISHING, new LootTable(List.of(Items.COD, Items.SALMON)), FISHING_TREASURE,
			new LootTable(List.of(Items.NAME_TAG, Items.NAUTILUS_SHELL, Items.FISHING_ROD)));
}
