/*
 * Declares the mod's two blocks through a deferred block register. Each block also gets a matching
 * block item in a creative tab, built through the shared registerBlock helper. Blocks and items
 * are created lazily by their suppliers and exist only once register has attached BLOCKS, and
 * ModItems has attached ITEMS, to the mod bus.
 */
package net.renverio.eco_mobs.blocks;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.renverio.eco_mobs.items.ModItems;

public class ModBlocks {
    /**
     * The eco_mobs namespace prefixes every id made here, which is why the load test can filter
     * registries by that namespace.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "eco_mobs");

    /**
     * Hatching runs on random ticks, so they are switched on here.
     */
    public static final RegistryObject<TurterrEgg> TURTERR_EGG = registerBlock("turterr_egg",
            () -> new TurterrEgg(BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60977_()));

    public static final RegistryObject<JailBlock> JAIL_BLOCK = registerBlock("jail_block",
            () -> new JailBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50183_)));

    /**
     * Each block gets a block item, since both compute their placement from a player's BlockPlaceContext.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        // The item supplier below calls object.get(), so it must run after this block exists;
        // Forge registers blocks before items, which keeps that order.
        RegistryObject<T> object = BLOCKS.register(name, block);
        // Block items go into ModItems.ITEMS, not BLOCKS, so they exist only if ModItems.register
        // is also attached, as the EcoMobs constructor does.
        ModItems.ITEMS.register(name, () -> new BlockItem(object.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
        return object;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
