// Stand-in for Minecraft MoveTowardsTargetGoal (walking to the target (the melee goals do it)): inert, no job reads its effect, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MoveTowardsTargetGoal extends Goal {
    public MoveTowardsTargetGoal(PathfinderMob mob, double speed, float distance) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
