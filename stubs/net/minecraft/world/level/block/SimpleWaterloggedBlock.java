// Stand-in for Minecraft SimpleWaterloggedBlock: marks a block that can hold water.
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}
