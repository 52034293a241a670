/*
 * Creates the three ring items in one deferred register under the mod id; each RingItem differs
 * only in the procedure it runs when used.
 */
package garviro.init;

import garviro.GarviRoMod;
import garviro.item.RingItem;
import garviro.procedures.EndRingRightclickedProcedure;
import garviro.procedures.NetherRingRightclickedProcedure;
import garviro.procedures.OverworldRingRightclickedProcedure;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GarviRoModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, GarviRoMod.MODID);
	/**
	 * get() yields the item only after GarviRoMod has registered REGISTRY, so read these fields
	 * later, as the tests do.
	 */
	public static final RegistryObject<Item> OVERWORLD_RING = REGISTRY.register("overworld_ring", () -> new RingItem(OverworldRingRightclickedProcedure::execute));
	public static final RegistryObject<Item> NETHER_RING = REGISTRY.register("nether_ring", () -> new RingItem(NetherRingRightclickedProcedure::execute));
	public static final RegistryObject<Item> END_RING = REGISTRY.register("end_ring", () -> new RingItem(EndRingRightclickedProcedure::execute));
}
