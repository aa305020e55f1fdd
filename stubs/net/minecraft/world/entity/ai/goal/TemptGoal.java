// Stand-in for Minecraft TemptGoal (following a player holding food): inert, nothing in the mod reads its effect, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class TemptGoal extends Goal {
    public TemptGoal(PathfinderMob mob, double speed, net.minecraft.world.item.crafting.Ingredient items, boolean scary) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
