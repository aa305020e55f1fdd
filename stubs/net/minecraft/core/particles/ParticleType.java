// Stand-in for Minecraft ParticleType: a registrable kind of particle.
package net.minecraft.core.particles;

public class ParticleType<T> {
    protected ParticleType(boolean overrideLimiter) {
    }
}
