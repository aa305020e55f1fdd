// Stand-in for Minecraft MoverType: what moves an entity.
package net.minecraft.world.entity;

public enum MoverType {
    SELF
}
