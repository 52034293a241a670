// Stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.*;
import net.minecraft.world.entity.player.*;

public class ClientboundPlayerAbilitiesPacket implements Packet<Void> {
	/**
	 * Drops its argument; Minecraft's packet copies the abilities.
	 */
	public ClientboundPlayerAbilitiesPacket(Abilities abilities) {
	}
}
