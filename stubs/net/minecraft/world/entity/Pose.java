// Stand-in for Minecraft Pose: entity poses.
package net.minecraft.world.entity;

public enum Pose {
    STANDING
}
