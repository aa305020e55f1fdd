// Stand-in for Minecraft LookAtPlayerGoal (looking at a near player): inert, nothing in the mod reads its effect, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(net.minecraft.world.entity.Mob mob, Class<? extends net.minecraft.world.entity.LivingEntity> type, float distance) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
