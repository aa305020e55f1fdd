// Stand-in for Minecraft Vec3: an immutable vector with the arithmetic the mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/**
 * Unlike Minecraft's Vec3, vectors here do not override equals or hashCode, so the same
 * coordinates do not make two vectors equal.
 */
public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double f_82479_;
    public final double f_82480_;
    public final double f_82481_;

    public Vec3(double x, double y, double z) {
        this.f_82479_ = x;
        this.f_82480_ = y;
        this.f_82481_ = z;
    }

    public static Vec3 m_82514_(BlockPos pos, double dy) {
        return new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + dy, pos.m_123343_() + 0.5D);
    }

    public Vec3 m_82520_(double x, double y, double z) {
        return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z);
    }

    public Vec3 m_82549_(Vec3 v) {
        return m_82520_(v.f_82479_, v.f_82480_, v.f_82481_);
    }

    public Vec3 m_82546_(Vec3 v) {
        return m_82520_(-v.f_82479_, -v.f_82480_, -v.f_82481_);
    }

    public Vec3 m_82490_(double factor) {
        return new Vec3(f_82479_ * factor, f_82480_ * factor, f_82481_ * factor);
    }

    public double m_82553_() {
        return Math.sqrt(f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_);
    }

    public Vec3 m_82541_() {
        double length = m_82553_();
        return length < 1.0E-4D ? ZERO : m_82490_(1.0D / length);
    }

    public double m_165925_() {
        return f_82479_ * f_82479_ + f_82481_ * f_82481_;
    }

    public double m_7096_() {
        return f_82479_;
    }

    public double m_7098_() {
        return f_82480_;
    }

    public double m_7094_() {
        return f_82481_;
    }

    @Override
    public String toString() {
        return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")";
    }
}
