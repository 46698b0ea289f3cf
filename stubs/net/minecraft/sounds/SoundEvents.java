// Stand-in for Minecraft's SoundEvents, not the real class.
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class SoundEvents {
	public static final SoundEvent PLAYER_ATTACK_SWEEP = BuiltInRegistries.SOUND_EVENT.register(Identifier.parse("entity.player.attack.sweep"), new SoundEvent());
}
