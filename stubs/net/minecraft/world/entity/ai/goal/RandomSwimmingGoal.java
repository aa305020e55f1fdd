// Stand-in for Minecraft RandomSwimmingGoal (swimming about): inert, nothing in the mod reads its effect, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomSwimmingGoal extends Goal {
    public RandomSwimmingGoal(PathfinderMob mob, double speed, int interval) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
