// Stand-in for Minecraft's CommandSourceStack, not the real class.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(CommandSource source, Vec3 getPosition, Vec2 rotation, ServerLevel getLevel, LevelBasedPermissionSet permissions, String textName, Component displayName,
		MinecraftServer server, Entity entity) {
	public CommandSourceStack withSuppressedOutput() {
		// Returns the same stack, while the real method returns a silenced copy.
		return this;
	}
}
