// Stand-in for Minecraft Fluid: a fluid kind with its tick delay and its source state.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
    private final int tickDelay;

    Fluid(int tickDelay) {
        this.tickDelay = tickDelay;
    }

    public int m_6718_(LevelReader level) {
        return tickDelay;
    }

    public FluidState m_76068_(boolean falling) {
        return new FluidState(this, true);
    }
}
