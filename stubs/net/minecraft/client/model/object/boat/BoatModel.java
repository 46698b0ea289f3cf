// Stand-in for Minecraft's BoatModel, not the real class.
package net.minecraft.client.model.object.boat;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public class BoatModel extends EntityModel<EntityRenderState> {
	public BoatModel(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBoatModel() {
		// The mesh is empty here, while the real boat layer defines hull and paddle parts.
		return LayerDefinition.create(new MeshDefinition(), 128, 64);
	}

	public static LayerDefinition createChestBoatModel() {
		return LayerDefinition.create(new MeshDefinition(), 128, 128);
	}
}
