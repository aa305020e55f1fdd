// Stand-in for Minecraft ItemSteerable: a mob that a player rider steers forward the rider's way.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public interface ItemSteerable {
    boolean m_6746_();

    void m_7760_(Vec3 input);

    float m_6748_();

    /** With a controlling player it faces the rider's way and walks forward at the steering speed (boosted);
     *  else it travels by the given input. */
    default boolean m_20854_(Mob mob, ItemBasedSteering steering, Vec3 input) {
        if (mob.m_6084_() && mob.m_6688_() instanceof Player rider) {
            mob.m_146922_(rider.m_146908_());
            mob.setSpeed(this.m_6748_() * steering.boostFactor());
            this.m_7760_(new Vec3(0.0D, 0.0D, 1.0D));
            return true;
        }
        this.m_7760_(input);
        return false;
    }
}
