// Stand-in for Minecraft's Display entities, not the real class.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

public class Display extends Entity {
	private static final EntityDataAccessor<Byte> DATA_BILLBOARD_RENDER_CONSTRAINTS_ID = new EntityDataAccessor<>();
	private static final EntityDataAccessor<Vector3f> DATA_SCALE_ID = new EntityDataAccessor<>();

	public Display(EntityType<?> type, Level level) {
		super(type, level);
	}

	/**
	 * Only CENTER exists here, unlike Minecraft, which also has FIXED, VERTICAL and HORIZONTAL.
	 */
	public enum BillboardConstraints {
		CENTER;

		private byte getId() {
			return (byte) ordinal();
		}
	}

	public static class TextDisplay extends Display {
		private static final EntityDataAccessor<Component> DATA_TEXT_ID = new EntityDataAccessor<>();
		private static final EntityDataAccessor<Integer> DATA_BACKGROUND_COLOR_ID = new EntityDataAccessor<>();

		public TextDisplay(EntityType<?> type, Level level) {
			super(type, level);
		}

		public Component getText() {
			return getEntityData().get(DATA_TEXT_ID);
		}
	}

	public static class ItemDisplay extends Display {
		private static final EntityDataAccessor<ItemStack> DATA_ITEM_STACK_ID = new EntityDataAccessor<>();
		private static final EntityDataAccessor<Byte> DATA_ITEM_DISPLAY_ID = new EntityDataAccessor<>();

		public ItemDisplay(EntityType<?> type, Level level) {
			super(type, level);
		}

		public ItemStack getItemStack() {
			return getEntityData().get(DATA_ITEM_STACK_ID);
		}
	}
}
