// Stand-in for Minecraft BlockPathTypes: the path node kinds a mob weighs.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    WATER
}
