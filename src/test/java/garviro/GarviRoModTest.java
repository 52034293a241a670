/*
 * Runs the mod in-process and checks results as value strings. Ticks must store each dimension's
 * place in that dimension's fields and reach the client copy. Each ring use must give the expected
 * destination, f_36078_, message and visited flags. player is rebuilt for each test after loadMod
 * has registered the listeners, so every test starts with zeroed variables and f_36078_ at 0.
 */
package garviro;

import garviro.init.GarviRoModItems;
import garviro.network.GarviRoModVariables;
import garviro.network.GarviRoModVariables.PlayerVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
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

	/**
	 * Teleports, then posts START and END player ticks so the mod can record the new place.
	 */
	private void moveAndTick(ResourceKey<Level> dimension, double x, double y, double z) {
		player.m_8999_(server.m_129880_(dimension), x, y, z, 0, 0);
		for (TickEvent.Phase phase : TickEvent.Phase.values())
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
	}

	private String use(Item ring) {
		ring.m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		// shownMessage is never reset here, so a use that shows nothing repeats the previous text.
		return player.m_9236_().m_46472_().name() + " " + player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_() + " " + player.f_36078_ + " " + player.shownMessage + " " + variables(player).VisitedNether + " " + variables(player).VisitedEnd;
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
		// Read from the client player: all nine values must have come through the sync message.
		assertEquals("1.0 2.0 3.0 4.0 5.0 6.0 7.0 8.0 9.0", places(Minecraft.m_91087_().f_91074_));
	}

	@Test
	public void overworldRingNeedsALevelAndReturnsToTheLastOverworldPlace() {
		moveAndTick(Level.f_46428_, 10, 70, 20);
		moveAndTick(Level.f_46429_, 1, 64, 2);
		// With f_36078_ at 0 the use is refused, and the player stays at the Nether place 1, 64,
		// 2.
		assertEquals("the_nether 1.0 64.0 2.0 0 Your level is too low! false false", use(GarviRoModItems.OVERWORLD_RING.get()));
		player.f_36078_ = 3;
		// First use: f_36078_ goes from 3 to 2 and the player returns to 10, 70, 20; a second use
		// from the overworld changes neither.
		for (int i = 0; i < 2; i++)
			assertEquals("overworld 10.0 70.0 20.0 2 Overworld false false", use(GarviRoModItems.OVERWORLD_RING.get()));
	}

	@Test
	public void netherRingKeepsThePlaceFirstThenReturnsToTheLastNetherPlace() {
		player.f_36078_ = 3;
		moveAndTick(Level.f_46428_, 5, 70, 5);
		// First jump keeps 5, 70, 5 unscaled, costs one (3 to 2) and sets VisitedNether.
		assertEquals("the_nether 5.0 70.0 5.0 2 Nether true false", use(GarviRoModItems.NETHER_RING.get()));
		moveAndTick(Level.f_46429_, 8, 64, 8);
		moveAndTick(Level.f_46428_, 0, 70, 0);
		// Now the recorded Nether place 8, 64, 8 is used, costing one (2 to 1); the repeat from
		// inside the Nether costs nothing.
		for (int i = 0; i < 2; i++)
			assertEquals("the_nether 8.0 64.0 8.0 1 Nether true false", use(GarviRoModItems.NETHER_RING.get()));
	}

	@Test
	public void endRingKeepsThePlaceOnFirstUse() {
		player.f_36078_ = 2;
		moveAndTick(Level.f_46428_, 3, 70, 3);
		// First use costs one (2 to 1) and sets VisitedEnd; the repeat changes nothing.
		for (int i = 0; i < 2; i++)
			assertEquals("the_end 3.0 70.0 3.0 1 End false true", use(GarviRoModItems.END_RING.get()));
	}
}
