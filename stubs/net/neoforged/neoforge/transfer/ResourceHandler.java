// Stand-in for NeoForge's ResourceHandler, not the real class.
package net.neoforged.neoforge.transfer;

public interface ResourceHandler<T> {
	int size();

	T getResource(int index);

	int getAmountAsInt(int index);
}
