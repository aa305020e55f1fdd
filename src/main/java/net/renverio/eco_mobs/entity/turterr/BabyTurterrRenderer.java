/*
 * Draws baby turterrs on the client through GeckoLib, pairing a BabyTurterrModel with a fixed
 * texture path that matches the model's own texture.
 */
package net.renverio.eco_mobs.entity.turterr;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

@OnlyIn(Dist.CLIENT)
public class BabyTurterrRenderer extends GeoEntityRenderer<BabyTurterr> {
    private static final ResourceLocation BABY_TURTERR_TEXTURE = new ResourceLocation("eco_mobs:textures/turterr/baby_turterr.png");

    public BabyTurterrRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new BabyTurterrModel());
        // Assigned after super so it replaces any value the superclass constructor put in this
        // inherited field.
        this.f_114477_ = 1.2f;
    }

    @Override
    public ResourceLocation getTextureLocation(BabyTurterr entity) {
        return BABY_TURTERR_TEXTURE;
    }
}
