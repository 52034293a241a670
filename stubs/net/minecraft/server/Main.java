// Stand-in game: loads the mod, then runs one player from commands on standard input.
package net.minecraft.server;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class Main {
	/**
	 * Unlike Minecraft's server launcher, this loads the mod and runs one player from lines such
	 * as "tp the_nether 1 64 2", printing the dimension, position, f_36078_ and message after
	 * each; a bad line prints the usage.
	 */
	public static void main(String[] args) throws Exception {
		FMLJavaModLoadingContext.load("garviro");
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = new ServerPlayer(server, server.m_129880_(Level.f_46428_));
		for (Scanner input = new Scanner(System.in); input.hasNextLine();) {
			String[] words = input.nextLine().split(" ");
			player.shownMessage = "";
			try {
				switch (words[0]) {
					case "xp" -> player.f_36078_ = Integer.parseInt(words[1]);
					case "tp" -> player.m_8999_(Objects.requireNonNull(server.m_129880_(new ResourceKey<>(words[1]))),
							Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0);
					case "tick" -> {
						for (TickEvent.Phase phase : TickEvent.Phase.values())
							MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
					}
					case "use" -> ForgeRegistries.ITEMS.get(new ResourceLocation("garvi_ro", words[1])).m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
					default -> throw new IllegalArgumentException();
				}
				System.out.println(player.m_9236_().m_46472_().name() + " " + player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_() + " level " + player.f_36078_ + " " + player.shownMessage);
			} catch (RuntimeException e) {
				System.out.println("commands: xp N, tp DIMENSION X Y Z, tick, use RING");
			}
		}
	}
}
