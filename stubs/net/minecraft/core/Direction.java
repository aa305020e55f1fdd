// Stand-in for Minecraft Direction: the six directions, their axis, opposite and turns.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public final int dx;
    public final int dy;
    public final int dz;

    Direction(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    public Axis m_122434_() {
        return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z;
    }

    public Direction clockWise() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            // Up and down come back unchanged; Minecraft throws an IllegalStateException for them.
            default -> this;
        };
    }

    /** The horizontal direction a yaw (degrees, 0 = south, 90 = west) faces. */
    public static Direction fromYRot(double yRot) {
        Direction[] byQuarter = {SOUTH, WEST, NORTH, EAST};
        return byQuarter[Math.floorMod((int) Math.floor(yRot / 90.0D + 0.5D), 4)];
    }

    public enum Axis {
        X, Y, Z
    }
}
