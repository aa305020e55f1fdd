// Stand-in for Minecraft HurtByTargetGoal (targeting the attacker): inert, no job reads its effect, so it never starts.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignored) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
