// Stand-in.
package net.minecraftforge.registries;

import java.util.function.*;

public class RegistryObject<T> implements Supplier<T> {
	T value;

	@Override
	public T get() {
		// Returns null before registration; Forge's get() throws.
		return value;
	}
}
