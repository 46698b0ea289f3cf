/*
 * On the client, binds each mod entity type to the renderer that draws it, including the two lotus
 * boat types, which reuse the vanilla BoatRenderer.
 */
package net.mcreator.thelotusatoll.init;

import net.mcreator.thelotusatoll.client.renderer.AirbourneNetRenderer;
import net.mcreator.thelotusatoll.client.renderer.HotspotRenderer;
import net.mcreator.thelotusatoll.client.renderer.NetRenderer;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class TlaModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(TlaModEntities.AIRBOURNE_NET.get(), AirbourneNetRenderer::new);
		event.registerEntityRenderer(TlaModEntities.NET.get(), NetRenderer::new);
		event.registerEntityRenderer(TlaModEntities.HOTSPOT.get(), HotspotRenderer::new);
		// Lambdas are used here because BoatRenderer needs a model layer location as well as the
		// context. These locations are the ones TlaModModels registers layer definitions for, so
		// the two classes must stay in step.
		event.registerEntityRenderer(TlaModEntities.LOTUS_BOAT.get(), context -> new BoatRenderer(context, TlaModModels.LOTUS_BOAT_LAYER_LOCATION));
		event.registerEntityRenderer(TlaModEntities.LOTUS_CHEST_BOAT.get(), context -> new BoatRenderer(context, TlaModModels.LOTUS_CHEST_BOAT_LAYER_LOCATION));
	}
}
