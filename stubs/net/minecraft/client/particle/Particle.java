// Stand-in for Minecraft particle: position, speed, gravity, age and lifetime, ticked by the engine; size, physics and light are inert.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    protected final ClientLevel level;
    public double x, y, z;
    protected double f_107215_, f_107216_, f_107217_;
    protected int f_107224_, f_107225_;
    protected float f_107226_;
    protected boolean f_107219_ = true;
    protected boolean f_107220_;
    protected float width, height;

    /**
     * Speeds are kept as given, with none of Minecraft's random spread.
     */
    protected Particle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;
    }

    public void m_107250_(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * No collision or friction, unlike Minecraft.
     */
    public void m_5989_() {
        if (f_107224_++ >= f_107225_) {
            f_107220_ = true;
            return;
        }
        f_107216_ -= 0.04D * f_107226_;
        x += f_107215_;
        y += f_107216_;
        z += f_107217_;
    }

    public int m_6355_(float partialTick) {
        return 0;
    }

    public abstract ParticleRenderType m_7556_();
}
