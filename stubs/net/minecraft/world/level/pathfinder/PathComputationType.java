// Stand-in for Minecraft PathComputationType: the kinds of path a block may be asked about.
package net.minecraft.world.level.pathfinder;

public enum PathComputationType {
    LAND, WATER, AIR
}
