// Stand-in for Minecraft's Commands, not the real class: runs only the summon command.
package net.minecraft.commands;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public class Commands {
	/**
	 * Only summon with relative ~ coordinates matches, so every other command fails here, unlike
	 * the real dispatcher.
	 */
	private static final Pattern SUMMON = Pattern.compile("summon (\\S+) ~(\\S*) ~(\\S*) ~(\\S*)(?: (.*))?");
	private static final Pattern MOTION = Pattern.compile("Motion:\\[([-0-9.E]+)d,([-0-9.E]+)d,([-0-9.E]+)d]");

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		Matcher summon = SUMMON.matcher(command.startsWith("/") ? command.substring(1) : command);
		EntityType<?> type = summon.matches() ? BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse(summon.group(1))) : null;
		if (type == null) {
			System.err.println("Command failed: " + command);
			return;
		}
		Vec3 at = source.getPosition();
		Entity entity = type.create(source.getLevel());
		entity.setPos(at.x + offset(summon.group(2)), at.y + offset(summon.group(3)), at.z + offset(summon.group(4)));
		Matcher motion = MOTION.matcher(summon.group(5) == null ? "" : summon.group(5));
		if (motion.find())
			entity.setDeltaMovement(Double.parseDouble(motion.group(1)), Double.parseDouble(motion.group(2)), Double.parseDouble(motion.group(3)));
		source.getLevel().addFreshEntity(entity);
	}

	private static double offset(String text) {
		return text.isEmpty() ? 0 : Double.parseDouble(text);
	}
}
