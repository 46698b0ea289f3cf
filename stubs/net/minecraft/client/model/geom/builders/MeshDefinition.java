// Stand-in for Minecraft's MeshDefinition, not the real class.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
