// Stand-in for Minecraft RandomStrollGoal: now and then walks to the best of ten random spots within 10 blocks on its level, as its mob values them (m_5610_).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private final int interval;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this(mob, speedModifier, 120);
    }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this(mob, speedModifier, interval, true);
    }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval, boolean checkNoActionTime) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.interval = interval;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return !mob.m_20160_() && mob.m_217043_().m_188503_(m_186073_(interval)) == 0;
    }

    @Override
    public boolean m_8045_() {
        return !mob.m_21573_().m_26571_() && !mob.m_20160_();
    }

    /** Draws ten spots within 10 blocks on its level and walks to the first one its mob values most (m_5610_). */
    @Override
    public void m_8056_() {
        BlockPos best = null;
        float bestValue = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < 10; i++) {
            BlockPos pos = mob.m_20183_().offset(mob.m_217043_().m_188503_(21) - 10, 0, mob.m_217043_().m_188503_(21) - 10);
            float value = mob.m_5610_(pos, mob.f_19853_);
            if (value > bestValue) {
                best = pos;
                bestValue = value;
            }
        }
        mob.m_21573_().moveTo(best.m_123341_() + 0.5D, mob.m_20186_(), best.m_123343_() + 0.5D, speedModifier);
    }
}
