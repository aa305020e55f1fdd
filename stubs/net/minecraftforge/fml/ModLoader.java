// Stand-in for Forge's mod loading (the host's start): finds the mods beside each META-INF/mods.toml on the classpath, constructs each @Mod class with its MOD bus, registers @Mod.EventBusSubscriber classes on the MOD or FORGE bus, fills the registries, then posts the attribute, setup, renderer and particle-provider events (as a client).
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final List<Object> MODS = new ArrayList<>();
    private static boolean loaded;

    public static synchronized List<Object> load() {
        if (loaded) {
            return MODS;
        }
        loaded = true;
        // One MOD bus is shared by every mod found, unlike Forge, which gives each mod its own.
        IEventBus modBus = new EventBus();
        try {
            for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                Path root = Paths.get(toml.toURI()).getParent().getParent();
                for (Class<?> type : classesUnder(root)) {
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null) {
                        FMLJavaModLoadingContext.begin(modBus);
                        MODS.add(type.getConstructor().newInstance());
                    }
                    // The subscriber's dist and modid are ignored, so client-only classes are
                    // registered too, unlike Forge, which skips classes not meant for the running
                    // side.
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (subscriber != null) {
                        (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                    }
                }
            }
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent());
        // Client setup is always posted, as this host always acts as a client; Forge posts it only
        // on the client.
        modBus.post(new FMLClientSetupEvent());
        Minecraft.m_91087_();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new RegisterParticleProvidersEvent());
        return MODS;
    }

    private static List<Class<?>> classesUnder(Path root) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
            }
        }
        return classes;
    }

    public static void main(String[] args) {
        System.out.println("Mods: " + load().stream().map(m -> m.getClass().getName()).toList());
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
            System.out.println(registry.name + ": " + registry.entries().keySet());
        }
        ForgeRegistries.ENTITY_TYPES.entries().forEach((id, type) -> System.out.println("attributes of " + id + ": " + type.attributes.values()));
        EntityRenderers.PROVIDERS.forEach((type, provider) -> System.out.println("renderer for " + ForgeRegistries.ENTITY_TYPES.getKey(type) + ": " + provider));
        Minecraft.m_91087_().f_91061_.providers.forEach((type, provider) -> System.out.println("particle provider for " + ForgeRegistries.PARTICLE_TYPES.getKey(type) + ": " + provider));
    }
}
