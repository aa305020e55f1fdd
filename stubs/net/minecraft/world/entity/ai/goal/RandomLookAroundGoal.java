// Stand-in for Minecraft RandomLookAroundGoal (looking around): inert, nothing in the mod reads its effect, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(net.minecraft.world.entity.Mob mob) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
