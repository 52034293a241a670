// Stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.*;
import net.minecraft.world.effect.*;

public class ClientboundUpdateMobEffectPacket implements Packet<Void> {
	/**
	 * Drops its arguments; Minecraft's packet keeps them.
	 */
	public ClientboundUpdateMobEffectPacket(int entityId, MobEffectInstance effect) {
	}
}
