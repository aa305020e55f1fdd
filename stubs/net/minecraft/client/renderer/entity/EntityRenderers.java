// Stand-in for Minecraft entity renderer registry: providers per entity type, and making a renderer from one.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRenderer<T> create(EntityType<T> type) {
        EntityRendererProvider<T> provider = (EntityRendererProvider<T>) PROVIDERS.get(type);
        if (provider == null) {
            throw new IllegalStateException("No entity renderer registered for " + type);
        }
        return provider.create(new EntityRendererProvider.Context());
    }
}
