/*
 * Handles two events on the mod event bus for mod id eco_mobs. The attribute handler pairs each of
 * the three types from ModEntityTypes with the attribute set built by that entity's
 * createAttributes(). The layer-definition handler adds no layers.
 */
package net.renverio.eco_mobs.entity;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.renverio.eco_mobs.entity.jorvann.Jorvann;
import net.renverio.eco_mobs.entity.turterr.BabyTurterr;
import net.renverio.eco_mobs.entity.turterr.Turterr;

//All event related stuff
@Mod.EventBusSubscriber(modid = "eco_mobs", bus = Mod.EventBusSubscriber.Bus.MOD)
public class MoreEntitiesRegistrations {

    @SubscribeEvent
    public static void addEntityAttributes(EntityAttributeCreationEvent event) {
        //entity attributes here
        event.put(ModEntityTypes.TURTERR.get(),Turterr.createAttributes().m_22265_());
        // Each of the three types registered in ModEntityTypes gets its own put here.
        event.put(ModEntityTypes.BABY_TURTERR.get(),BabyTurterr.createAttributes().m_22265_());
        event.put(ModEntityTypes.JORVANN.get(),Jorvann.createAttributes().m_22265_());

    }

    /**
     * Has an empty body, so no layer definitions are registered.
     */
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        //layer definitions for entities here
    }


}
