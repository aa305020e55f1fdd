// Stand-in for Minecraft Shapes: the empty shape, the full block and the union of two shapes.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

public class Shapes {
    public static VoxelShape m_83078_() {
        return new VoxelShape(List.of());
    }

    public static VoxelShape m_83144_() {
        return new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));
    }

    public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) {
        List<AABB> boxes = new ArrayList<>(a.boxes);
        boxes.addAll(b.boxes);
        return new VoxelShape(boxes);
    }
}
