/*
 * An entity model bound to the "main" part of the "tla:modelnet" layer. createBodyLayer supplies
 * that layer on a 64 by 64 texture, and both net renderers bake it through LAYER_LOCATION, so the
 * layer must be registered before either renderer is built.
 */
package net.mcreator.thelotusatoll.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;

public class Modelnet extends EntityModel<EntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("tla", "modelnet"), "main");

	public Modelnet(ModelPart root) {
		super(root);
	}

	/**
	 * The net has no geometry yet, so the layer is an empty mesh.
	 */
	public static LayerDefinition createBodyLayer() {
		return LayerDefinition.create(new MeshDefinition(), 64, 64);
	}
}
