// Stand-in.
package net.minecraft.network;

import net.minecraft.nbt.*;

public class FriendlyByteBuf {
	/**
	 * Holds the tag object itself, while Minecraft's buffer serializes it to bytes.
	 */
	private CompoundTag tag;

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		this.tag = tag;
		return this;
	}

	public CompoundTag m_130260_() {
		return tag;
	}
}
