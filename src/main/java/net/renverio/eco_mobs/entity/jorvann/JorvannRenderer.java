/*
 * Draws Jorvann on the client through JorvannModel, using the same two texture files as the model
 * and choosing between them with isJormungandr(). Before each render it scales the pose stack
 * passed in: double size for the finished Jormungandr form, a quarter when m_6162_ is true, and
 * normal size otherwise. m_5478_ routes the base renderer's texture lookup to the same choice.
 */
package net.renverio.eco_mobs.entity.jorvann;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

@OnlyIn(Dist.CLIENT)
public class JorvannRenderer extends GeoEntityRenderer<Jorvann> {

    private static final ResourceLocation JORVANN_TEXTURE = new ResourceLocation("eco_mobs:textures/jorvann/jorvann.png");
    private static final ResourceLocation JORMUNGANDR = new ResourceLocation("eco_mobs:textures/jorvann/jorvann_angry.png");

    public JorvannRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new JorvannModel());
        this.f_114477_ = 1.2F;
    }

    public ResourceLocation getTextureLocation(Jorvann instance) {
        return instance.isJormungandr() ? JORMUNGANDR : JORVANN_TEXTURE;
    }

    public RenderType getRenderType(Jorvann snake, float partialTicks, PoseStack stack, MultiBufferSource source, VertexConsumer vertx, int packedLight, ResourceLocation texture) {
        // The checks run in order, so a Jormungandr whose conversion is still counting down falls
        // through to the m_6162_ or plain case and keeps that scale until getTimeToConversion()
        // reaches 0.
        if (snake.isJormungandr() && snake.getTimeToConversion() == 0) {
            stack.m_85841_(2.0F, 2.0F, 2.0F);
        } else if (snake.m_6162_()) {
            stack.m_85841_(0.25F, 0.25F, 0.25F);
        } else {
            stack.m_85841_(1.0F, 1.0F, 1.0F);
        }

        // The scale is applied to the stack before the base class takes over, so it affects the
        // model drawn with the returned render type.
        return super.getRenderType(snake, partialTicks, stack, source, vertx, packedLight, texture);
    }

    /**
     * The entity is cast without a check, so this renderer must only be handed Jorvann instances;
     * any other entity throws ClassCastException here.
     */
    public ResourceLocation m_5478_(Entity entity) {
        return this.getTextureLocation((Jorvann)entity);
    }
}
