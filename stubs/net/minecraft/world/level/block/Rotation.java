// Stand-in for Minecraft Rotation: quarter turns of a horizontal direction.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public Direction m_55954_(Direction direction) {
        for (int i = 0; i < ordinal(); i++) {
            direction = direction.clockWise();
        }
        return direction;
    }
}
