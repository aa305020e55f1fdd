// Stand-in for Forge entity renderer events: layer definitions (inert) and renderer registration.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
    /**
     * Unlike Forge, this stub offers no registerLayerDefinition, so no layer can be registered
     * here.
     */
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            EntityRenderers.PROVIDERS.put(type, provider);
        }
    }
}
