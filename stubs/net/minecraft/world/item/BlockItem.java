// Stand-in for Minecraft BlockItem: places its block with the state the block gives for the placement.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    @Override
    public InteractionResult useOn(BlockPlaceContext context) {
        // This stub skips Minecraft's survival and collision checks on the placed state, and its
        // placing sound.
        BlockState state = block.m_5573_(context);
        if (state == null || !context.m_43725_().m_7731_(context.m_8083_(), state, 11)) {
            return InteractionResult.FAIL;
        }
        context.usedItem();
        return InteractionResult.m_19078_(context.m_43725_().f_46443_);
    }
}
