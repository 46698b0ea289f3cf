/*
 * Picks one random loaded entity whose type is in the given entity-type tag, searching a cube of
 * ±1,000,000 blocks around the given entity in its level. Returns null for a null entity, a null
 * or empty tag, or no match.
 */
package net.mcreator.thelotusatoll.procedures;

import java.util.List;
import java.util.Locale;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class RandomFromTagProcedure {
	public static Entity execute(Entity entity, String tag) {
		if (entity == null || tag == null || tag.isEmpty())
			return null;

		// The tag name is lower-cased before parsing, and a name with no namespace falls under
		// minecraft.
		TagKey<EntityType<?>> entityTag = TagKey.create(BuiltInRegistries.ENTITY_TYPE.key(), Identifier.parse(tag.toLowerCase(Locale.ENGLISH)));
		Level level = entity.level();
		double range = 1_000_000;

		AABB area = new AABB(entity.getX() - range, entity.getY() - range, entity.getZ() - range, entity.getX() + range, entity.getY() + range, entity.getZ() + range);

		// A null excluded entity means the calling entity itself can be picked if its type
		// matches.
		List<Entity> matchingEntities = level.getEntities((Entity) null, area, e -> {
			Holder<EntityType<?>> holder = BuiltInRegistries.ENTITY_TYPE.wrapAsHolder(e.getType());
			return holder.is(entityTag);
		});

		if (matchingEntities.isEmpty())
			return null;

		// Every match is equally likely.
		return matchingEntities.get(level.getRandom().nextInt(matchingEntities.size()));
	}
}
