// Stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.*;

public class ClientboundGameEventPacket implements Packet<Void> {
	public static final Type f_132157_ = new Type();

	/**
	 * Drops its arguments; Minecraft's packet keeps them.
	 */
	public ClientboundGameEventPacket(Type event, float param) {
	}

	public static class Type {
	}
}
