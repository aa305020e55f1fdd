// Stand-in for Minecraft particle render type: inert, nothing is drawn.
package net.minecraft.client.particle;

public class ParticleRenderType {
    public static final ParticleRenderType f_107432_ = new ParticleRenderType();
}
