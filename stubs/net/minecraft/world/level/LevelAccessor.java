// Stand-in for Minecraft LevelAccessor: scheduled fluid ticks.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends LevelReader {
    void m_186469_(BlockPos pos, Fluid fluid, int delay);
}
