/*
 * Client-only GeckoLib renderer that draws a Turterr through a fresh TurterrModel and adjusts the
 * pose stack on each frame before GeckoLib picks the render type. It reports the same texture path
 * that TurterrModel uses, so the two must be kept in step if the texture moves.
 */
package net.renverio.eco_mobs.entity.turterr;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

@OnlyIn(Dist.CLIENT)
public class TurterrRenderer extends GeoEntityRenderer<Turterr> {

    private static final ResourceLocation TURTERR_TEXTURE =
            new ResourceLocation("eco_mobs", "textures/turterr/turterr.png");

    public TurterrRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new TurterrModel());
        // This is fixed at 4 for every Turterr, whatever factor getRenderType later applies.
        this.f_114477_ = 4.0F;
    }

    @Override
    public ResourceLocation getTextureLocation(Turterr instance) {
        return TURTERR_TEXTURE;
    }

    @Override
    public RenderType getRenderType(Turterr turtle, float partialTicks, PoseStack stack, MultiBufferSource source, VertexConsumer vertx, int packedLight, ResourceLocation texture) {

        // The stack change is made before delegating to the parent, so it is already applied when
        // the parent call runs; the factor is 1 when m_6162_ is true and 2 otherwise.
        if (turtle.m_6162_()) {
            stack.m_85841_(1.0F, 1.0F, 1.0F);
        } else {
            stack.m_85841_(2.0F, 2.0F, 2.0F);
        }

        return super.getRenderType(turtle, partialTicks, stack, source, vertx, packedLight, texture);
    }
}
