// Stand-in for Minecraft's ServerPlayer, not the real class.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	private Component overlayMessage;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	public void sendOverlayMessage(Component message) {
		overlayMessage = message;
	}

	public Component getOverlayMessage() {
		return overlayMessage;
	}
}
