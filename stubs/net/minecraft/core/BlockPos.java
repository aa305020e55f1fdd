// Stand-in for Minecraft BlockPos: integer coordinates, neighbours, and the box iteration the mod calls.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public class BlockPos {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
    protected int x;
    protected int y;
    protected int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }

    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos relative(Direction direction) {
        return offset(direction.dx, direction.dy, direction.dz);
    }

    public BlockPos m_7494_() {
        return offset(0, 1, 0);
    }

    public BlockPos m_7495_() {
        return offset(0, -1, 0);
    }

    /**
     * Always copies; Minecraft returns the same object unless it is mutable.
     */
    public BlockPos immutable() {
        return new BlockPos(x, y, z);
    }

    /**
     * Makes a new position for each spot; Minecraft reuses one mutable position, so callers copy
     * it with immutable().
     */
    public static Iterable<BlockPos> m_121976_(int x1, int y1, int z1, int x2, int y2, int z2) {
        List<BlockPos> list = new ArrayList<>();
        for (int i = Math.min(x1, x2); i <= Math.max(x1, x2); i++) {
            for (int j = Math.min(y1, y2); j <= Math.max(y1, y2); j++) {
                for (int k = Math.min(z1, z2); k <= Math.max(z1, z2); k++) {
                    list.add(new BlockPos(i, j, k));
                }
            }
        }
        return list;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "BlockPos{" + x + ", " + y + ", " + z + "}";
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            super(0, 0, 0);
        }

        public MutableBlockPos m_122178_(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}
