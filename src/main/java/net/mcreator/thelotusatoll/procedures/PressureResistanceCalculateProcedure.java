/*
 * Each server player tick, drains extra air from an underwater living entity depending on how deep
 * it is. A helmet's "tla:pressure_resistance" level, plus 2 for a turtle helmet, raises the
 * effective Y by 30 per level. Fractional loss builds up in "pressure_air_fraction" so small
 * losses add up across ticks; once air is 0, whole losses become drowning damage. Leaving the
 * water resets the fraction to 0.
 */
package net.mcreator.thelotusatoll.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class PressureResistanceCalculateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Entity entity = event.getEntity();
		if (entity == null)
			return;
		// Only server levels are handled, so air and damage changes are made on the server side.
		if (!(entity.level() instanceof ServerLevel))
			return;
		execute(entity.level(), entity);
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity livingEntity) {

			// --- Base values ---
			double waterSurfaceY = 60.0;
			// Depth is capped at 60 below the surface Y of 60, so at effective Y 0 or lower the
			// speed is at its maximum of 4.
			double maxDepth = 60.0;
			double maxSpeed = 4.0;
			double nearSurfaceY = 30.0;
			double deepY = 10.0;

			// --- Underwater check ---
			if (!livingEntity.isUnderWater()) {
				livingEntity.getPersistentData().putDouble("pressure_air_fraction", 0.0);
				return;
			}

			// --- Get helmet & Pressure Resistance ---
			ItemStack helmet = livingEntity.getItemBySlot(EquipmentSlot.HEAD);
			// Looks up the enchantment by key; getOrThrow throws if it is not registered.
			double pressureResistance = helmet.getEnchantmentLevel(world.registryAccess()
					.lookupOrThrow(Registries.ENCHANTMENT)
					.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("tla:pressure_resistance"))));
			// Turtle shell bonus
			if (helmet.getItem() == Items.TURTLE_HELMET)
				pressureResistance += 2;
			// --- Calculate pressure speed and oxygen loss ---
			double actualY = entity.getY();
			// Each resistance level counts as 30 blocks shallower; level 2 at Y 20 gives effective
			// Y 80, depth 0 and no extra loss.
			double effectiveY = actualY + pressureResistance * 30;
			// Calculate how deep the player is
			double depth = Math.max(0, waterSurfaceY - effectiveY);
			// Pressure speed increases non-linearly with depth
			double normalisedDepth = Math.min(depth / maxDepth, 1.0);
			// Example at effective Y 20: depth 40, normalised 0.667, power 0.85 gives about 0.709,
			// so speed is about 3.13.
			double pressureSpeed = 1.0 + (maxSpeed - 1.0) * Math.pow(normalisedDepth, 0.85);
			double oxygenLossAmount;
			// Above 30 the multiplier is 1, above 10 it is 2, and at 10 or below it is 3.
			if (effectiveY > nearSurfaceY)
				oxygenLossAmount = 1;
			else if (effectiveY > deepY)
				oxygenLossAmount = 2;
			else
				oxygenLossAmount = 3;
			// --- Apply pressure loss ---
			double extraPressureLoss = (pressureSpeed - 1.0) * oxygenLossAmount;
			// Adds this tick's loss to the carried remainder, e.g. 2.13 × 2 ≈ 4.25 at Y 20: 4 air
			// is removed now and 0.25 carries to the next tick.
			double fractionalLoss = livingEntity.getPersistentData().getDoubleOr("pressure_air_fraction", 0.0);
			fractionalLoss += extraPressureLoss;

			// Extract the whole part of the accumulated loss for this tick
			int wholeExtraLoss = (int) Math.floor(fractionalLoss);
			fractionalLoss -= wholeExtraLoss;

			if (wholeExtraLoss > 0) {
				int currentAir = livingEntity.getAirSupply();

				// The tick that brings air down to 0 does no damage; damage starts only once air
				// is already at 0.
				if (currentAir > 0) {
					// Reduce air supply
					int newAir = Math.max(0, currentAir - wholeExtraLoss);
					livingEntity.setAirSupply(newAir);
				} else {
					// Reduce health
					float healthDamage = wholeExtraLoss;
					if (healthDamage > 0)
						livingEntity.hurt(livingEntity.damageSources().drown(), healthDamage);
				}
			}

			// --- Store computed values ---
			livingEntity.getPersistentData().putDouble("pressureResistance", pressureResistance);
			// Saved so the latest computed values can be read back from persistent data.
			livingEntity.getPersistentData().putDouble("effectiveY", effectiveY);
			livingEntity.getPersistentData().putDouble("pressureSpeed", pressureSpeed);
			livingEntity.getPersistentData().putDouble("oxygenLossAmount", oxygenLossAmount);

			// Save leftover fraction for next tick so no loss is lost
			livingEntity.getPersistentData().putDouble("pressure_air_fraction", fractionalLoss);
		}
	}
}
