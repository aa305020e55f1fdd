/*
 * Declares the mod's items in a Forge DeferredRegister under the eco_mobs namespace: three spawn
 * eggs tied to entity types, plain crafting items, and four armor pieces built by TurterrArmorItem
 * subclasses. Each entry is a supplier that Forge runs only after register has attached ITEMS to
 * the mod event bus. The RegistryObject fields can therefore be held early, but get() works only
 * after registration.
 */
package net.renverio.eco_mobs.items;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.renverio.eco_mobs.entity.ModEntityTypes;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "eco_mobs");

    /**
     * The two ints are the egg's two colours as packed signed ints, and ModEntityTypes.TURTERR is
     * handed over as a registry reference rather than resolved here.
     */
    public static final RegistryObject<ForgeSpawnEggItem> TURTERR_SPAWN_EGG =
            ITEMS.register("turterr_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.TURTERR,
                    -13888000, -7507688, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<ForgeSpawnEggItem> BABY_TURTERR_SPAWN_EGG =
            ITEMS.register("baby_turterr_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.BABY_TURTERR,
                    -11649522, -7110325, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<ForgeSpawnEggItem> JORVANN_SPAWN_EGG =
            ITEMS.register("jorvann_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.JORVANN,
                    -10249522, -10042522, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> TURTERR_SCALE =
            ITEMS.register("turterr_scale", () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> REINFORCED_TURTERR_SCALE =
            ITEMS.register("reinforced_turterr_scale", () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    /**
     * Armor pieces use the subclass no-arg constructors, which choose their own slot and the
     * f_40757_ tab instead of the f_40753_ tab used by the other items.
     */
    public static final RegistryObject<Item> TURTERR_HELMET =
            ITEMS.register("turterr_armor_helmet", TurterrArmorItem.Helmet::new);

    public static final RegistryObject<Item> TURTERR_CHESTPLATE =
            ITEMS.register("turterr_armor_chestplate", TurterrArmorItem.Chestplate::new);

    public static final RegistryObject<Item> TURTERR_LEGGINS =
            ITEMS.register("turterr_armor_leggings", TurterrArmorItem.Leggings::new);

    public static final RegistryObject<Item> TURTERR_BOOTS =
            ITEMS.register("turterr_armor_boots", TurterrArmorItem.Boots::new);


    public static final RegistryObject<Item> SILVER_CRYSTAL_FRAGMENT =
            ITEMS.register("silver_crystal_fragment", () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> SILVER_CRYSTAL =
            ITEMS.register("silver_crystal", () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));


    /**
     * Must be called with the mod event bus while the mod is being constructed; without it none of
     * these suppliers run and every get() fails.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
