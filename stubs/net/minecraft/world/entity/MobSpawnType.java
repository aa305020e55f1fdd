// Stand-in for Minecraft MobSpawnType: how a mob came to be.
package net.minecraft.world.entity;

public enum MobSpawnType {
    SPAWN_EGG, CONVERSION, BREEDING
}
