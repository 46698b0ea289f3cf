// Stand-in for Minecraft's ServerLevel, not the real class.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public RegistryAccess registryAccess() {
		return server.registryAccess();
	}

	public Entity getEntity(UUID uuid) {
		for (Entity entity : entities)
			if (!entity.isRemoved() && entity.getUUID().equals(uuid))
				return entity;
		return null;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	public int sendParticles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Always returns 0 and sends nothing, unlike the real level, which sends particles to
		// nearby players and returns how many received them.
		return 0;
	}

	public void tick() {
		gameTime++;
		dayTime++;
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.isRemoved())
				continue;
			if (!NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled())
				entity.tick();
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
		}
		entities.removeIf(Entity::isRemoved);
	}
}
