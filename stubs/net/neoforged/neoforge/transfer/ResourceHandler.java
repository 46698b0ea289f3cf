// Stand-in for NeoForge's ResourceHandler, not the real class.
package net.neoforged.neoforge.transfer;

public interface ResourceHandler<T> {
	T getResource(int index);

	int getAmountAsInt(int index);
}
