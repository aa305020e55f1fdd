// Stand-in for Minecraft LeavesBlock: the kind of block a Jorvann pushes through.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class LeavesBlock extends Block {
    public LeavesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
