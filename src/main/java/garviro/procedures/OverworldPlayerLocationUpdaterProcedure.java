/*
 * Records each player's position into the per-level location fields of the GarviRoModVariables
 * capability at the end of every player tick. The event bus calls onPlayerTick, and both it and
 * the public execute(Entity) reach the private execute, which never reads the event. The level key
 * selects which triple is written: f_46428_ writes the Overworld fields, f_46429_ the Nether
 * fields and f_46430_ the End fields, while any other level writes nothing. The ring procedures
 * read these fields back as teleport targets.
 */
package garviro.procedures;

import garviro.network.GarviRoModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OverworldPlayerLocationUpdaterProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each tick writes once, using the position after that
		// tick's movement.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// At most one of the three checks can match, because an entity is in only one level at a
		// time.
		if (entity.m_9236_().m_46472_() == Level.f_46428_) {
			{
				// Each coordinate is written in its own ifPresent and synced straight away, so one
				// tick in a matching level syncs three times. With no capability, nothing is
				// written.
				double _setval = entity.m_20185_();
				entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OverworldPlayerLocationX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20186_();
				entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OverworldPlayerLocationY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20189_();
				entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OverworldPlayerLocationZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.m_9236_().m_46472_() == Level.f_46429_) {
			{
				double _setval = entity.m_20185_();
				entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NetherPlayerLocationX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20186_();
				entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NetherPlayerLocationY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20189_();
				entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NetherPlayerLocationZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The End ring teleports back to these values. A player in a level outside the three keys
		// keeps whatever was saved last.
		if (entity.m_9236_().m_46472_() == Level.f_46430_) {
			{
				double _setval = entity.m_20185_();
				entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EndPlayerLocationX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20186_();
				entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EndPlayerLocationY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20189_();
				entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EndPlayerLocationZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
