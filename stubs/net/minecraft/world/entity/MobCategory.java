// Stand-in for Minecraft MobCategory: the spawn categories.
package net.minecraft.world.entity;

public enum MobCategory {
    CREATURE, WATER_CREATURE, MISC
}
