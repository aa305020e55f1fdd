// Stand-in for Minecraft DismountHelper: the spots around a vehicle to try, and whether a rider fits at one.
package net.minecraft.world.entity.vehicle;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class DismountHelper {
    /** Right, left, then the back and front corners, then straight back and front, as {dx, dz}. */
    public static int[][] m_38467_(Direction facing) {
        Direction right = facing.clockWise();
        Direction left = right.m_122424_();
        Direction back = facing.m_122424_();
        Direction[][] order = {{right}, {left}, {back, right}, {back, left}, {facing, right}, {facing, left}, {back}, {facing}};
        int[][] offsets = new int[order.length][];
        for (int i = 0; i < order.length; i++) {
            int dx = 0;
            int dz = 0;
            for (Direction d : order[i]) {
                dx += d.dx;
                dz += d.dz;
            }
            offsets[i] = new int[]{dx, dz};
        }
        return offsets;
    }

    public static boolean m_38439_(double floorHeight) {
        return !Double.isInfinite(floorHeight) && floorHeight < 1.0D;
    }

    public static boolean m_38456_(Level level, LivingEntity rider, AABB box) {
        return level.collisionBoxes(box).stream().noneMatch(box::intersects);
    }
}
