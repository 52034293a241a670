/*
 * Item that runs its stored procedure on the using player after the default use handling, so each
 * ring's behaviour lives wholly in that procedure.
 */
package garviro.item;

import java.util.function.Consumer;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RingItem extends Item {
	private final Consumer<Entity> procedure;

	public RingItem(Consumer<Entity> procedure) {
		super(new Item.Properties());
		this.procedure = procedure;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		// The default result is returned unchanged, whatever the procedure did to the player.
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, player, hand);
		procedure.accept(player);
		return result;
	}
}
