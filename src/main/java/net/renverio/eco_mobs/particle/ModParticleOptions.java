/*
 * Client-only mod-bus listener that binds each custom particle type to the Provider constructor
 * that builds its particle. Spawning COMMON_JORVANN_SCREAM yields a CommonScreamParticle, and
 * spawning RED_JORVANN_SCREAM yields a RedScreamParticle.
 */
package net.renverio.eco_mobs.particle;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "eco_mobs", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModParticleOptions {

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        // get() requires the ModParticleTypes entries to be registered before this event fires.
        Minecraft.m_91087_().f_91061_.m_107378_(ModParticleTypes.COMMON_JORVANN_SCREAM.get(), CommonScreamParticle.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(ModParticleTypes.RED_JORVANN_SCREAM.get(), RedScreamParticle.Provider::new);
    }
}
