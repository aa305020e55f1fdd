// Stand-in for Forge FMLJavaModLoadingContext: hands the mod being constructed its MOD event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    static final FMLJavaModLoadingContext CURRENT = new FMLJavaModLoadingContext();
    private IEventBus modEventBus;

    public static FMLJavaModLoadingContext get() {
        return CURRENT;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    public static void begin(IEventBus modEventBus) {
        CURRENT.modEventBus = modEventBus;
    }
}
