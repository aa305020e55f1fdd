/*
 * Sprite-sheet particle whose constructor stores a tenth of each passed velocity argument, fixed
 * settings and a starting sprite chosen from the sprite set. Each m_5989_ call runs the superclass
 * step first and then picks a frame from a 16-frame cycle. The nested Provider is the factory the
 * particle engine calls for the registered type, and it always goes through the shorter
 * constructor with zero yaw and pitch.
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

public class CommonScreamParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;
    public final float yaw;
    public final float pitch;

    CommonScreamParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet, float yaw, float pitch) {
        super(world, x, y, z, vx, vy, vz);
        this.m_107250_(0.6F, 0.6F);
        // Each passed component is cut to a tenth, so a vx of 0.5 becomes 0.05.
        this.f_107215_ = vx * 0.1D;
        this.f_107216_ = vy * 0.1D;
        this.f_107217_ = vz * 0.1D;
        // Set to 30 for every instance, independent of the arguments.
        this.f_107225_ = 30;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;
        this.m_108339_(spriteSet);
        // Adds 0.8 to whatever value the superclass left, so 0.1 would become 0.9.
        this.f_107663_ = 0.8F + this.f_107663_;
        this.spriteSet = spriteSet;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public CommonScreamParticle(ClientLevel pLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprite) {
        this(pLevel, x, y, z, xSpeed, ySpeed, zSpeed, sprite, 0.0F, 0.0F);
    }

    public int m_6355_(float partialTick) {
        // Returns the same constant whatever partialTick is.
        return 15728880;
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107432_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        if (!this.f_107220_) {
            // This uses integer arithmetic: f_107224_ of 5 gives 5 / 2 = 2, then 2 % 16 = 2, then
            // +1 = 3, so frame 3 of 16. The result always lies in 1–16, and the frame changes only
            // while f_107220_ is false.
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
            return new CommonScreamParticle(pLevel, x, y, z, xSpeed, ySpeed, zSpeed, this.sprite);
        }
    }

}
