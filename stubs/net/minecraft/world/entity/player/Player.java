// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends Entity {
	public int f_36078_;
	public String shownMessage;
	private final Abilities abilities = new Abilities();
	private final Collection<MobEffectInstance> activeEffects = new ArrayList<>();

	public Player(Level level) {
		super(level);
	}

	public void m_6749_(int levels) {
		f_36078_ = Math.max(0, f_36078_ + levels);
	}

	/**
	 * Stores the text in shownMessage instead of sending it to the client.
	 */
	public void m_5661_(Component message, boolean overlay) {
		shownMessage = message.toString();
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects;
	}
}
