// Stand-in for Minecraft RandomStrollGoal: now and then walks to a random spot within 10 blocks on its level.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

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

    @Override
    public void m_8056_() {
        mob.m_21573_().moveTo(mob.m_20185_() + mob.m_217043_().m_188503_(21) - 10, mob.m_20186_(),
                mob.m_20189_() + mob.m_217043_().m_188503_(21) - 10, speedModifier);
    }
}
