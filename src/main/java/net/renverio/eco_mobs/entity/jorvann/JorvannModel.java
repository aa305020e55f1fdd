/*
 * Supplies the GeckoLib geometry, animation and texture locations for Jorvann, and on each
 * animation pass turns the body or the head toward where the entity looks. The texture is the
 * angry sheet whenever isJormungandr() is true. codeAnimations chooses which bone follows the look
 * angles from the entity's m_20072_, conversion and attack state.
 */
package net.renverio.eco_mobs.entity.jorvann;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedTickingGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public class JorvannModel extends AnimatedTickingGeoModel<Jorvann> {

    private static final ResourceLocation JORVANN = new ResourceLocation("eco_mobs:textures/jorvann/jorvann.png");
    private static final ResourceLocation JORMUNGANDR = new ResourceLocation("eco_mobs:textures/jorvann/jorvann_angry.png");

    public ResourceLocation getModelResource(Jorvann object) {
        return new ResourceLocation("eco_mobs", "geo/jorvann.geo.json");
    }

    public ResourceLocation getTextureResource(Jorvann entity) {
        return entity.isJormungandr() ? JORMUNGANDR : JORVANN;
    }

    public ResourceLocation getAnimationResource(Jorvann animatable) {
        return new ResourceLocation("eco_mobs", "animations/jorvann.animation.json");
    }

    @Override
    public void codeAnimations(Jorvann entity, Integer uniqueID, AnimationEvent<?> animationEvent) {
        IBone body = this.getAnimationProcessor().getBone("body");
        IBone head = this.getAnimationProcessor().getBone("head");
        // Only the first EntityModelData on the event is used; its headPitch and netHeadYaw give
        // the look angles.
        EntityModelData extraData = animationEvent.getExtraDataOfType(EntityModelData.class).get(0);
        // Inside m_20072_ and with no conversion counting down, the whole body follows the look,
        // e.g. headPitch 30 gives a body X rotation of 30 × 0.011635529 ≈ 0.349.
        if (entity.m_20072_() && entity.getTimeToConversion() == 0) {
            body.setRotationX(extraData.headPitch * 0.011635529F);
            body.setRotationY(extraData.netHeadYaw * 0.011635529F);
        } else if (!entity.m_20072_() && entity.isJormungandr() && entity.getTimeToConversion() == 0 && entity.getAttackTimer() == 0) {
            // The pitch is offset by -1.5, so headPitch 0 gives a head X rotation of -1.5 and
            // headPitch 30 gives about -1.151.
            head.setRotationX(extraData.headPitch * 0.011635529F - 1.5F);
            head.setRotationY(extraData.netHeadYaw * 0.011635529F);
        }
    }
}
