// Stand-in for Minecraft ParticleTypes: the vanilla particles the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123750_ = new SimpleParticleType(false);
    public static final SimpleParticleType f_123748_ = new SimpleParticleType(false);
}
