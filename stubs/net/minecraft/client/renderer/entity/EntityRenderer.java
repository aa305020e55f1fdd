// Stand-in for Minecraft entity renderer: shadow radius (inert), texture lookup, and a render entry.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected float f_114477_;

    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract ResourceLocation m_5478_(Entity entity);

    public abstract RenderType render(T entity, float partialTicks, PoseStack poseStack);
}
