// Stand-in for Minecraft MoveToBlockGoal: finds the nearest valid block within range, walks onto it, reports reaching it.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.LevelReader;

public abstract class MoveToBlockGoal extends Goal {
    protected final PathfinderMob f_25598_;
    private final double speedModifier;
    private final int searchRange;
    protected int nextStartTick;
    protected int tryTicks;
    protected BlockPos f_25602_ = BlockPos.f_121853_;
    private boolean reachedTarget;

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange) {
        this.f_25598_ = mob;
        this.speedModifier = speedModifier;
        this.searchRange = searchRange;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        // Minecraft's goal also skips blocks outside the mob's home restriction when searching;
        // this stub's search does no such check.
        if (nextStartTick > 0) {
            nextStartTick--;
            return false;
        }
        nextStartTick = this.m_6099_(f_25598_);
        return findNearestBlock();
    }

    protected int m_6099_(PathfinderMob mob) {
        return m_186073_(200 + mob.m_217043_().m_188503_(200));
    }

    @Override
    public boolean m_8045_() {
        return tryTicks <= 1200 && this.m_6465_(f_25598_.f_19853_, f_25602_);
    }

    @Override
    public void m_8056_() {
        moveMobToBlock();
        tryTicks = 0;
    }

    private void moveMobToBlock() {
        f_25598_.m_21573_().moveTo(f_25602_.m_123341_() + 0.5D, f_25602_.m_123342_() + 1, f_25602_.m_123343_() + 0.5D, speedModifier);
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        BlockPos above = f_25602_.m_7494_();
        double dx = above.m_123341_() + 0.5D - f_25598_.m_20185_();
        double dy = above.m_123342_() + 0.5D - f_25598_.m_20186_();
        double dz = above.m_123343_() + 0.5D - f_25598_.m_20189_();
        // Minecraft's goal lowers tryTicks again on each tick spent at the block; this stub only
        // raises it.
        reachedTarget = dx * dx + dy * dy + dz * dz < 1.0D;
        if (!reachedTarget && ++tryTicks % 40 == 0) {
            moveMobToBlock();
        }
    }

    protected boolean m_25625_() {
        return reachedTarget;
    }

    /** Rings outward from the mob's feet, at the feet level, one above, then one below. */
    private boolean findNearestBlock() {
        BlockPos origin = f_25598_.m_20183_();
        for (int dy : new int[]{0, 1, -1}) {
            for (int ring = 0; ring <= searchRange; ring++) {
                for (int dx = -ring; dx <= ring; dx++) {
                    for (int dz = -ring; dz <= ring; dz++) {
                        BlockPos pos = origin.offset(dx, dy, dz);
                        if ((Math.abs(dx) == ring || Math.abs(dz) == ring) && this.m_6465_(f_25598_.f_19853_, pos)) {
                            f_25602_ = pos;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    protected abstract boolean m_6465_(LevelReader level, BlockPos pos);
}
