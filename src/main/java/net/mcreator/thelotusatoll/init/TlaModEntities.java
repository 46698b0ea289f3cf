/*
 * Declares the mod's entity types in a deferred register under "tla"; each holder is filled when
 * the mod bus fires entity type registration. The register helper defers build into the registry
 * supplier and makes the resource key from the same name, so the holder's id and the type's key
 * always agree. The boat factories read their items through suppliers, so nothing is resolved
 * until a boat is actually created.
 */
package net.mcreator.thelotusatoll.init;

import net.mcreator.thelotusatoll.entity.AirbourneNetEntity;
import net.mcreator.thelotusatoll.entity.HotspotEntity;
import net.mcreator.thelotusatoll.entity.NetEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.vehicle.boat.Boat;
import net.minecraft.world.entity.vehicle.boat.ChestBoat;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TlaModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "tla");
	/**
	 * Both nets are 0.5 by 0.5 block MISC entities built on their plain entity classes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AirbourneNetEntity>> AIRBOURNE_NET = register("airbourne_net",
			EntityType.Builder.<AirbourneNetEntity>of(AirbourneNetEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<NetEntity>> NET = register("net", EntityType.Builder.<NetEntity>of(NetEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	// The 1.5 block box is the one FishedProcedure checks before spawning another hotspot.
	public static final DeferredHolder<EntityType<?>, EntityType<HotspotEntity>> HOTSPOT = register("hotspot", EntityType.Builder.<HotspotEntity>of(HotspotEntity::new, MobCategory.MISC).sized(1.5f, 1.5f));
	// Broken boats drop the lotus boat items, which are registered after the entity types.
	public static final DeferredHolder<EntityType<?>, EntityType<Boat>> LOTUS_BOAT = register("lotus_boat",
			EntityType.Builder.<Boat>of((type, level) -> new Boat(type, level, () -> TlaModItems.LOTUS_BOAT.get()), MobCategory.MISC).sized(1.375f, 0.5625f));
	/**
	 * The chest boat has the plain boat's 1.375 by 0.5625 size and drops its own chest boat item.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ChestBoat>> LOTUS_CHEST_BOAT = register("lotus_chest_boat",
			EntityType.Builder.<ChestBoat>of((type, level) -> new ChestBoat(type, level, () -> TlaModItems.LOTUS_CHEST_BOAT.get()), MobCategory.MISC).sized(1.375f, 0.5625f));

	/**
	 * A holder has a value only once this supplier has run during registration, so calling get()
	 * on any field before then gives nothing usable.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("tla", registryname))));
	}
}
