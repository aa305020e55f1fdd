// Stand-in for Minecraft LookControl: turns the head and pitch toward the point asked for, once per AI step.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    protected final Mob mob;
    private Vec3 wanted;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void m_24960_(Entity entity, float maxYaw, float maxPitch) {
        this.wanted = entity.m_146892_();
    }

    public void m_148051_(Entity entity) {
        this.wanted = entity.m_146892_();
    }

    public void m_24964_(Vec3 point) {
        this.wanted = point;
    }

    public void tick() {
        if (wanted != null) {
            Vec3 d = wanted.m_82546_(mob.m_146892_());
            // Snaps straight to the point; the game turns the head by capped steps each tick.
            mob.f_20885_ = (float) (Math.atan2(-d.f_82479_, d.f_82481_) * 180.0D / Math.PI);
            mob.setXRot((float) (-Math.atan2(d.f_82480_, Math.sqrt(d.m_165925_())) * 180.0D / Math.PI));
            wanted = null;
        }
    }
}
