/*
 * Renderer for hotspot entities that supplies only a base EntityRenderState; with no render
 * override, EntityRenderer's default behaviour is all that runs for a hotspot.
 */
package net.mcreator.thelotusatoll.client.renderer;

import net.mcreator.thelotusatoll.entity.HotspotEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

/**
 * The hotspot shows only its bubble ring, so it draws no model.
 */
public class HotspotRenderer extends EntityRenderer<HotspotEntity, EntityRenderState> {
	public HotspotRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public EntityRenderState createRenderState() {
		return new EntityRenderState();
	}
}
