// Stand-in for Minecraft's LevelBasedPermissionSet, not the real class.
package net.minecraft.server.permissions;

public enum LevelBasedPermissionSet {
	OWNER
}
