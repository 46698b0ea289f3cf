// Stand-in for Minecraft's LootParams, not the real class.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.context.ContextKey;
import net.minecraft.util.context.ContextKeySet;

public class LootParams {
	private final ServerLevel level;

	private LootParams(ServerLevel level) {
		this.level = level;
	}

	public ServerLevel getLevel() {
		return level;
	}

	public static class Builder {
		private final ServerLevel level;

		public Builder(ServerLevel level) {
			this.level = level;
		}

		/**
		 * Parameters and luck are dropped, and create skips Minecraft's check for required
		 * parameters.
		 */
		public <T> Builder withParameter(ContextKey<T> key, T value) {
			return this;
		}

		public Builder withLuck(float luck) {
			return this;
		}

		public LootParams create(ContextKeySet params) {
			return new LootParams(level);
		}
	}
}
