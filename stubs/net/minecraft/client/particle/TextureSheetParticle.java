// Stand-in for Minecraft sprite particle: keeps its quad size and current sprite.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
    /**
     * Fixed at 0.2; Minecraft randomizes it between 0.1 and 0.2.
     */
    public float f_107663_ = 0.2F;
    public TextureAtlasSprite sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz) {
        super(level, x, y, z, vx, vy, vz);
    }

    protected void m_108337_(TextureAtlasSprite sprite) {
        this.sprite = sprite;
    }

    protected void m_108339_(SpriteSet sprites) {
        m_108337_(sprites.sprites.get(level.f_46441_.m_188503_(sprites.sprites.size())));
    }
}
