// Stand-in for Minecraft ServerLevelAccessor: a level on the server side.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
