/*
 * Mod entry point: constructed once at load, it registers the three ring items and sets up the
 * channel that carries a player's variables from server to client as a single CompoundTag message.
 */
package garviro;

import garviro.init.GarviRoModItems;
import garviro.network.GarviRoModVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("garvi_ro")
public class GarviRoMod {
	public static final String MODID = "garvi_ro";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides must report the identical version string, so changing PROTOCOL_VERSION makes
	 * differing copies refuse each other.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public GarviRoMod() {
		GarviRoModItems.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
		PACKET_HANDLER.registerMessage(0, CompoundTag.class, (message, buffer) -> buffer.m_130079_(message), FriendlyByteBuf::m_130260_, GarviRoModVariables::handleSyncMessage);
	}
}
