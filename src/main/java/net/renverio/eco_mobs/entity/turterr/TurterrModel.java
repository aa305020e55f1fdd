/*
 * Supplies GeckoLib with the Turterr's model, texture and animation locations and, on each
 * animation pass, turns the head bone to match the entity's head pitch and yaw. The texture
 * location is one shared constant, while the model and animation locations are built anew on every
 * call. codeAnimations reads the EntityModelData that GeckoLib attaches to the animation event.
 */
package net.renverio.eco_mobs.entity.turterr;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedTickingGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public class TurterrModel extends AnimatedTickingGeoModel<Turterr> {

    private static final ResourceLocation TURTERR =
            new ResourceLocation("eco_mobs", "textures/turterr/turterr.png");


    @Override
    public ResourceLocation getModelResource(Turterr animatable) {
        return new ResourceLocation("eco_mobs", "geo/turterr.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(Turterr animatable) {
        return TURTERR;
    }

    @Override
    public ResourceLocation getAnimationResource(Turterr animatable) {
        return new ResourceLocation("eco_mobs", "animations/turterr.animation.json");
    }

    @Override
    public void codeAnimations(Turterr entity, Integer uniqueID, AnimationEvent<?> customPredicate) {
        IBone head = this.getAnimationProcessor().getBone("head");
        // get(0) takes the first attached entry and throws if the event carries none.
        EntityModelData extraData = customPredicate.getExtraDataOfType(EntityModelData.class).get(0);
        // Angles arrive in degrees and bones take radians: a pitch of 90 becomes 90 * π / 180 ≈
        // 1.571.
        head.setRotationX(extraData.headPitch * ((float)Math.PI / 180F));
        head.setRotationY(extraData.netHeadYaw * ((float)Math.PI / 180F));
    }
}
