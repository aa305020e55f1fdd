// Stand-in for Forge DeferredRegister: entries named up front, made and registered in order when the bus it was given posts the RegisterEvent of its registry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(ForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    /**
     * A repeated name fails only when the registry is filled, not here as in Forge.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put(object, supplier);
        return object;
    }

    /**
     * A second call is not refused here, unlike Forge.
     */
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registry == registry) {
                entries.forEach(this::fill);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <I extends T> void fill(RegistryObject<I> object, Supplier<? extends T> supplier) {
        object.value = (I) supplier.get();
        registry.register(object.getId(), object.value);
    }
}
