/*
 * Points GeckoLib at the baby turterr's geometry, texture and animation files, and on each
 * animation pass turns the "head" bone to follow the entity's look pitch and yaw.
 */
package net.renverio.eco_mobs.entity.turterr;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedTickingGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public class BabyTurterrModel extends AnimatedTickingGeoModel<BabyTurterr> {
    private static final ResourceLocation TURTERR = new ResourceLocation("eco_mobs:textures/turterr/baby_turterr.png");

    @Override
    public ResourceLocation getModelResource(BabyTurterr object) {
        return new ResourceLocation("eco_mobs", "geo/baby_turterr.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BabyTurterr object) {
        return TURTERR;
    }

    @Override
    public ResourceLocation getAnimationResource(BabyTurterr animatable) {
        return new ResourceLocation("eco_mobs", "animations/baby_turterr.animation.json");
    }

    @Override
    public void codeAnimations(BabyTurterr entity, Integer uniqueID, AnimationEvent<?> customPredicate) {
        IBone head = this.getAnimationProcessor().getBone("head");

        // Uses the first EntityModelData entry; the event must carry at least one, since get(0) on
        // an empty list throws.
        EntityModelData extraData = customPredicate.getExtraDataOfType(EntityModelData.class).get(0);

        // Pitch goes from degrees to radians, then shifts by 44.9 radians: a pitch of 90 gives
        // about 1.571 - 44.9 = -43.33.
        head.setRotationX(extraData.headPitch * ((float) Math.PI / 180F)-44.9F);
        head.setRotationY(extraData.netHeadYaw * ((float) Math.PI / 180F));

    }
}
