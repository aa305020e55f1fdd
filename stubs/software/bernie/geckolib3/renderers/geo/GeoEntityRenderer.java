// Stand-in for GeckoLib entity renderer: render runs the model's animations from the entity's look, then getRenderType; nothing is drawn.
package software.bernie.geckolib3.renderers.geo;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedTickingGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

/**
 * Turns the entity's look into model data, runs the model's animations with it and returns
 * getRenderType's result; unlike GeckoLib, nothing is drawn.
 */
public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable & IAnimationTickable> extends EntityRenderer<T> {
    public final AnimatedTickingGeoModel<T> model;

    protected GeoEntityRenderer(EntityRendererProvider.Context context, AnimatedTickingGeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public ResourceLocation getTextureLocation(T entity) {
        return model.getTextureResource(entity);
    }

    @SuppressWarnings("unchecked")
    public ResourceLocation m_5478_(Entity entity) {
        return getTextureLocation((T) entity);
    }

    public RenderType getRenderType(T animatable, float partialTicks, PoseStack stack, MultiBufferSource source, VertexConsumer vertx, int packedLight, ResourceLocation texture) {
        return new RenderType(texture);
    }

    public RenderType render(T entity, float partialTicks, PoseStack poseStack) {
        EntityModelData data = new EntityModelData();
        data.headPitch = entity.m_146909_();
        data.netHeadYaw = ((entity.f_20885_ - entity.f_20883_) % 360 + 540) % 360 - 180;
        model.setLivingAnimations(entity, entity.m_19879_(), new AnimationEvent<>(List.of(data)));
        // Fixed full-bright light and null buffers here, where GeckoLib passes its caller's.
        return getRenderType(entity, partialTicks, poseStack, null, null, 15728880, m_5478_(entity));
    }
}
