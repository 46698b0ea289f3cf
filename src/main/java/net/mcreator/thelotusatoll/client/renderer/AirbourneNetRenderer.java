/*
 * Renderer for the airbourne net entity: the constructor bakes the Modelnet layer into the model
 * field, and createRenderState gives a plain EntityRenderState, since no net-specific data is
 * carried into rendering.
 */
package net.mcreator.thelotusatoll.client.renderer;

import net.mcreator.thelotusatoll.client.model.Modelnet;
import net.mcreator.thelotusatoll.entity.AirbourneNetEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public class AirbourneNetRenderer extends EntityRenderer<AirbourneNetEntity, EntityRenderState> {
	private final Modelnet model;

	public AirbourneNetRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new Modelnet(context.bakeLayer(Modelnet.LAYER_LOCATION));
	}

	@Override
	public EntityRenderState createRenderState() {
		return new EntityRenderState();
	}
}
