package garviro;

import garviro.network.GarviRoModVariables;
import garviro.network.GarviRoModVariables.PlayerVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class GarviRoModTest {
	private static final MinecraftServer server = new MinecraftServer();
	private final ServerPlayer player = new ServerPlayer(server, server.m_129880_(Level.f_46428_));

	@BeforeClass
	public static void loadMod() throws Exception {
		FMLJavaModLoadingContext.load("garviro");
	}

	private void moveAndTick(ResourceKey<Level> dimension, double x, double y, double z) {
		player.m_8999_(server.m_129880_(dimension), x, y, z, 0, 0);
		for (TickEvent.Phase phase : TickEvent.Phase.values())
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
	}

	private static PlayerVariables variables(Player player) {
		return player.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static String places(Player player) {
		PlayerVariables v = variables(player);
		return v.OverworldPlayerLocationX + " " + v.OverworldPlayerLocationY + " " + v.OverworldPlayerLocationZ + " " + v.NetherPlayerLocationX + " " + v.NetherPlayerLocationY + " "
				+ v.NetherPlayerLocationZ + " " + v.EndPlayerLocationX + " " + v.EndPlayerLocationY + " " + v.EndPlayerLocationZ;
	}

	@Test
	public void tickRecordsEachDimensionsPlaceInItsOwnFieldsAndSyncsTheClient() {
		moveAndTick(Level.f_46428_, 1, 2, 3);
		assertEquals("1.0 2.0 3.0 0.0 0.0 0.0 0.0 0.0 0.0", places(player));
		moveAndTick(Level.f_46429_, 4, 5, 6);
		moveAndTick(Level.f_46430_, 7, 8, 9);
		assertEquals("1.0 2.0 3.0 4.0 5.0 6.0 7.0 8.0 9.0", places(Minecraft.m_91087_().f_91074_));
	}
}
