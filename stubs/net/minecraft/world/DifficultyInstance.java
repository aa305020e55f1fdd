// Stand-in for Minecraft DifficultyInstance: the local difficulty handed to a spawn; nothing here reads it.
package net.minecraft.world;

public class DifficultyInstance {
}
