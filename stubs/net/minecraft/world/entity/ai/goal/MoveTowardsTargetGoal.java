// Stand-in for Minecraft MoveTowardsTargetGoal: while its mob has a living target within the given distance, walks it toward the target at its speed.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MoveTowardsTargetGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private final float within;

    public MoveTowardsTargetGoal(PathfinderMob mob, double speed, float distance) {
        this.mob = mob;
        this.speedModifier = speed;
        this.within = distance;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_() && target.m_20280_(mob) <= within * within;
    }

    @Override
    public boolean m_8045_() {
        return !mob.m_21573_().m_26571_() && this.m_8036_();
    }

    @Override
    public void m_8056_() {
        mob.m_21573_().m_5624_(mob.m_5448_(), speedModifier);
    }
}
