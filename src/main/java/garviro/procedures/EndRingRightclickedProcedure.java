/*
 * Moves a player into the level keyed by Level.f_46430_ when their f_36078_ is at least 1, then
 * places them at the End position saved in their GarviRoModVariables capability. On the server it
 * transfers the ServerPlayer, resends abilities and effects, shows "End", and only then reads the
 * saved coordinates. OverworldPlayerLocationUpdaterProcedure fills those coordinates in at the end
 * of every tick the player spends in that level. VisitedEnd is set last, so the saved position is
 * used only from the second use onward.
 */
package garviro.procedures;

import garviro.network.GarviRoModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EndRingRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-Player entities count as 0 here, so they always take the else branch, which ignores
		// them too. A Player needs f_36078_ of 1 or more; with 0 they only get the low-level
		// message.
		if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 1) {
			// Calls m_6749_(-1) only when the player is not already in the destination level. It
			// runs on whichever side calls this method, before the server-only transfer below.
			if (entity instanceof Player _player && _player.m_9236_().m_46472_() != Level.f_46430_)
				_player.m_6749_(-1);
			if (entity instanceof ServerPlayer _serverPlayer) {
				if (!_serverPlayer.m_9236_().m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46430_;
					// Already in the End: returning here also skips the message, the move to the
					// saved position and the VisitedEnd update for this server call.
					if (_serverPlayer.m_9236_().m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
					// If the server has no level for this key, nothing is sent or transferred, but
					// the code after this block still runs.
					if (nextLevel != null) {
						_serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// The player arrives with the same coordinates and rotation they left
						// with; the saved End position is applied further down.
						_serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
						// resend abilities and active effects to the client after the dimension change
						_serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
						for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
							_serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), _effectinstance));
						_serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			if (entity instanceof Player _player) {
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("End"), true);
			}
			// Checked before VisitedEnd is set below. On a first use it is false, so the player
			// stays where the transfer put them; on later uses they jump to the last End position
			// recorded at the end of a tick. If the capability is missing, every value here comes
			// from a new PlayerVariables instead.
			if ((entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GarviRoModVariables.PlayerVariables())).VisitedEnd) {
				entity.m_6021_((entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GarviRoModVariables.PlayerVariables())).EndPlayerLocationX, (entity
						.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GarviRoModVariables.PlayerVariables())).EndPlayerLocationY,
						(entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GarviRoModVariables.PlayerVariables())).EndPlayerLocationZ);
				// The connection call repeats the saved coordinates with the player's current
				// rotation, so the client is moved as well.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GarviRoModVariables.PlayerVariables())).EndPlayerLocationX,
							(entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GarviRoModVariables.PlayerVariables())).EndPlayerLocationY,
							(entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GarviRoModVariables.PlayerVariables())).EndPlayerLocationZ,
							entity.m_146908_(), entity.m_146909_());
			}
			// Reads VisitedEnd again before it is set below, so it gives the same result as the
			// block above and repeats the same move.
			if ((entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GarviRoModVariables.PlayerVariables())).VisitedEnd) {
				entity.m_6021_((entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GarviRoModVariables.PlayerVariables())).EndPlayerLocationX,
						(entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GarviRoModVariables.PlayerVariables())).EndPlayerLocationY,
						(entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GarviRoModVariables.PlayerVariables())).EndPlayerLocationZ);
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GarviRoModVariables.PlayerVariables())).EndPlayerLocationX,
							(entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GarviRoModVariables.PlayerVariables())).EndPlayerLocationY,
							(entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GarviRoModVariables.PlayerVariables())).EndPlayerLocationZ,
							entity.m_146908_(), entity.m_146909_());
			}
			// Does nothing when the capability is absent, so such an entity never counts as having
			// visited.
			entity.getCapability(GarviRoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.VisitedEnd = true;
				capability.syncPlayerVariables(entity);
			});
		} else {
			if (entity instanceof Player _player) {
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Your level is too low!"), true);
			}
		}
	}
}
