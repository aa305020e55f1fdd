// Stand-in for Minecraft SimpleParticleType: a particle type with no options of its own.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> {
    public SimpleParticleType(boolean overrideLimiter) {
        super(overrideLimiter);
    }
}
