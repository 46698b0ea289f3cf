// Stand-in for Minecraft's BuiltInRegistries, not the real class.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BuiltInRegistries {
	/**
	 * These registries are never frozen here, unlike the real ones, which reject registrations
	 * after bootstrap.
	 */
	public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK, null);
	public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM, null);
	public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>(Registries.ENTITY_TYPE, null);
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(Registries.SOUND_EVENT, null);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB, null);

	static {
		// Vanilla content registers itself when its class loads.
		Blocks.AIR.asItem();
		Items.AIR.asItem();
		EntityType.ITEM.getWidth();
		SoundEvents.PLAYER_ATTACK_SWEEP.getClass();
		CreativeModeTabs.VANILLA.size();
	}
}
