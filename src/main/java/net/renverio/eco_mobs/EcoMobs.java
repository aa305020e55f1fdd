/*
 * Mod entry point: the constructor hooks the item, block, entity-type and particle-type deferred
 * registers onto the mod event bus and then initializes GeckoLib. A client-only nested subscriber
 * binds one renderer to each of the three entity types. The renderers can be looked up only after
 * the registers have been attached, because each one reads an entity type through its
 * RegistryObject.
 */
package net.renverio.eco_mobs;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.renverio.eco_mobs.blocks.ModBlocks;
import net.renverio.eco_mobs.entity.ModEntityTypes;
import net.renverio.eco_mobs.entity.jorvann.JorvannRenderer;
import net.renverio.eco_mobs.entity.turterr.BabyTurterrRenderer;
import net.renverio.eco_mobs.entity.turterr.TurterrRenderer;
import net.renverio.eco_mobs.items.ModItems;
import net.renverio.eco_mobs.particle.ModParticleTypes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.bernie.geckolib3.GeckoLib;

@Mod("eco_mobs")
public class EcoMobs {
    public static final Logger LOGGER = LoggerFactory.getLogger("eco_mobs");

    public EcoMobs() {
        // Deferred registers fire on the mod event bus, so each register must be attached to this
        // bus and not to the game-wide Forge bus.
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(eventBus);
        ModBlocks.register(eventBus);
        ModEntityTypes.register(eventBus);
        ModParticleTypes.PARTICLE_TYPES.register(eventBus);
        GeckoLib.initialize();
    }

    /**
     * Dist.CLIENT keeps this class from loading on a dedicated server, so the renderer classes it
     * names are never touched there.
     */
    @Mod.EventBusSubscriber(modid = "eco_mobs", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // get() works here because this event fires after registration is complete; calling it
            // in the constructor, before the registers have fired, would throw.
            event.registerEntityRenderer(ModEntityTypes.TURTERR.get(), TurterrRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.BABY_TURTERR.get(), BabyTurterrRenderer::new);
            event.registerEntityRenderer(ModEntityTypes.JORVANN.get(), JorvannRenderer::new);
        }
    }
}
