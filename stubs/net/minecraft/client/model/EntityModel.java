// Stand-in for Minecraft's EntityModel, not the real class.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public abstract class EntityModel<S extends EntityRenderState> {
	/**
	 * Ignores the root part here, unlike the real model, which keeps it.
	 */
	protected EntityModel(ModelPart root) {
	}
}
