// Stand-in for Minecraft LevelReader: block queries over positions and boxes.
package net.minecraft.world.level;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface LevelReader extends BlockGetter {
    boolean m_46859_(BlockPos pos);

    float m_220419_(BlockPos pos);

    Stream<BlockState> m_45556_(AABB box);
}
