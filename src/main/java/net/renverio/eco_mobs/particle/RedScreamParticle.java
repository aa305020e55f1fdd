/*
 * Variant of CommonScreamParticle with the same velocity scaling, f_107225_ value, fixed light
 * value and 16-frame sprite cycle. The only difference is the f_107663_ factor, which is doubled
 * after 0.8 is added. Its Provider is bound to RED_JORVANN_SCREAM in ModParticleOptions and, like
 * the common one, passes zero yaw and pitch.
 */
package net.renverio.eco_mobs.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class RedScreamParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;
    public final float yaw;
    public final float pitch;

    RedScreamParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet, float yaw, float pitch) {
        super(world, x, y, z, vx, vy, vz);
        this.m_107250_(0.6F, 0.6F);
        // Each passed component is scaled to a tenth, so a vy of 0.3 becomes 0.03.
        this.f_107215_ = vx * 0.1D;
        this.f_107216_ = vy * 0.1D;
        this.f_107217_ = vz * 0.1D;
        this.f_107225_ = 30;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;
        this.m_108339_(spriteSet);
        // If the superclass left 0.1 here, the result is (0.8 + 0.1) * 2 = 1.8, twice the 0.9 the
        // common particle gets.
        this.f_107663_ = (0.8F + this.f_107663_) * 2;
        this.spriteSet = spriteSet;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public RedScreamParticle(ClientLevel pLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprite) {
        this(pLevel, x, y, z, xSpeed, ySpeed, zSpeed, sprite, 0.0F, 0.0F);
    }

    public int m_6355_(float partialTick) {
        // Returns a fixed value, independent of partialTick.
        return 15728880;
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107432_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        if (!this.f_107220_) {
            // At f_107224_ of 30, 30 / 2 = 15, then 15 % 16 = 15, then +1 = 16, which is the last
            // frame; at 0 the result is frame 1.
            this.m_108337_(this.spriteSet.m_5819_(this.f_107224_ / 2 % 16 + 1, 16));
        }

    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public Provider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new RedScreamParticle(pLevel, x, y, z, xSpeed, ySpeed, zSpeed, this.sprite);
        }
    }
}
