/*
 * Per-player state kept as a Forge capability attached to every Player: nine doubles, an X, Y and
 * Z for each of three dimensions, and two booleans. On the server, syncPlayerVariables packs every
 * public field into a CompoundTag by reflection and sends it to that player. On the client,
 * handleSyncMessage unpacks it into the local player's copy. Field names serve as tag keys, so the
 * writer and reader stay in step by themselves.
 */
package garviro.network;

import garviro.GarviRoMod;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber
public class GarviRoModVariables {
	/**
	 * One shared key; the provider matches requests against this exact object.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Non-player entities get no provider, so their lookups come back empty.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation(GarviRoMod.MODID, "player_variables"), new ICapabilityProvider() {
				private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);

				@Override
				public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
					return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
				}
			});
	}

	public static class PlayerVariables {
		public double OverworldPlayerLocationX;
		public double OverworldPlayerLocationY;
		public double OverworldPlayerLocationZ;
		public double NetherPlayerLocationX;
		public double NetherPlayerLocationY;
		public double NetherPlayerLocationZ;
		public double EndPlayerLocationX;
		public double EndPlayerLocationY;
		public double EndPlayerLocationZ;
		public boolean VisitedNether;
		public boolean VisitedEnd;

		/**
		 * Does nothing for anything but a ServerPlayer, so client-side calls send nothing; each
		 * call sends the whole set.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				GarviRoMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), writeNBT());
		}

		private CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			for (Field field : PlayerVariables.class.getFields())
				try {
					// Fields must be double or boolean: anything that is not a double is written
					// as a boolean.
					if (field.getType() == double.class)
						nbt.m_128347_(field.getName(), field.getDouble(this));
					else
						nbt.m_128379_(field.getName(), field.getBoolean(this));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			return nbt;
		}

		private void readNBT(CompoundTag nbt) {
			for (Field field : PlayerVariables.class.getFields())
				try {
					// A key missing from the tag reads as 0.0 or false, so such a field is reset
					// rather than left as it was.
					if (field.getType() == double.class)
						field.setDouble(this, nbt.m_128459_(field.getName()));
					else
						field.setBoolean(this, nbt.m_128471_(field.getName()));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
		}
	}

	public static void handleSyncMessage(CompoundTag message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Client side: copies the tag into the variables of Minecraft.m_91087_().f_91074_; if that
		// player lacks the capability, the message is silently dropped.
		context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message)));
		context.setPacketHandled(true);
	}
}
