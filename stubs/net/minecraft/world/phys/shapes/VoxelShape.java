// Stand-in for Minecraft VoxelShape: a shape kept as the list of its boxes, in block units.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    public final List<AABB> boxes;

    public VoxelShape(List<AABB> boxes) {
        this.boxes = boxes;
    }

    public boolean isEmpty() {
        return boxes.isEmpty();
    }
}
