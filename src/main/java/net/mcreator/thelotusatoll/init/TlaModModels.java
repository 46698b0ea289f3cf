/*
 * Registers the client model layers for the net model and the two lotus boat types. The boat layer
 * locations are shared with TlaModEntityRenderers, so the renderers built there can bake these
 * layers.
 */
package net.mcreator.thelotusatoll.init;

import net.mcreator.thelotusatoll.client.model.Modelnet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.object.boat.BoatModel;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class TlaModModels {
	/**
	 * The "main" layer name together with the boat/ or chest_boat/ path forms the lookup key. A
	 * renderer asking for a location that is not registered here would find no layer definition.
	 */
	public static final ModelLayerLocation LOTUS_BOAT_LAYER_LOCATION = new ModelLayerLocation(Identifier.parse("tla:boat/lotus_boat"), "main");
	public static final ModelLayerLocation LOTUS_CHEST_BOAT_LAYER_LOCATION = new ModelLayerLocation(Identifier.parse("tla:chest_boat/lotus_chest_boat"), "main");

	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelnet.LAYER_LOCATION, Modelnet::createBodyLayer);
		event.registerLayerDefinition(LOTUS_BOAT_LAYER_LOCATION, BoatModel::createBoatModel);
		event.registerLayerDefinition(LOTUS_CHEST_BOAT_LAYER_LOCATION, BoatModel::createChestBoatModel);
	}
}
