// Stand-in for Minecraft's ReloadableServerRegistries, not the real class.
package net.minecraft.server;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;

public class ReloadableServerRegistries {
	public static class Holder {
		/**
		 * Looks only in a fixed map, unlike Minecraft, which loads its tables from data packs.
		 */
		public LootTable getLootTable(ResourceKey<LootTable> key) {
			LootTable table = BuiltInLootTables.TABLES.get(key);
			return table == null ? LootTable.EMPTY : table;
		}
	}
}
