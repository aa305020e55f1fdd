// Stand-in for Minecraft TryFindWaterGoal (looking for water): inert, nothing in the mod reads its effect, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class TryFindWaterGoal extends Goal {
    public TryFindWaterGoal(PathfinderMob mob) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
