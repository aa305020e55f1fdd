// Stand-in for Minecraft PathNavigation: moves the mob straight toward its target spot at its speed; done on arrival.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob mob;
    private Vec3 target;
    private double speed;

    /**
     * The level is ignored in this stub.
     */
    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
    }

    /**
     * This stub always returns true and later heads straight for the spot; Minecraft's navigation
     * plans a path and returns false when none is found.
     */
    public boolean moveTo(double x, double y, double z, double speed) {
        this.target = new Vec3(x, y, z);
        this.speed = speed;
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        return moveTo(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
    }

    public boolean m_26571_() {
        return target == null;
    }

    public void m_26573_() {
        this.target = null;
    }

    public void tick() {
        if (target == null) {
            return;
        }
        double dx = target.f_82479_ - mob.m_20185_();
        double dz = target.f_82481_ - mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance < 1.0E-3D) {
            target = null;
            return;
        }
        double step = Math.min(distance, speed * mob.m_21133_(Attributes.f_22279_));
        mob.m_146922_((float) (Math.atan2(-dx, dz) * 180.0D / Math.PI));
        mob.m_20256_(new Vec3(dx / distance * step, mob.m_20184_().f_82480_, dz / distance * step));
    }
}
