// Stand-in for NeoForge's EntityCapability, not the real class.
package net.neoforged.neoforge.capabilities;

public class EntityCapability<T, C> {
}
