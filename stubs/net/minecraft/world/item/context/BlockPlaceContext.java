// Stand-in for Minecraft BlockPlaceContext: a player using an item on a block face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

public class BlockPlaceContext {
    private final Level level;
    private final Player player;
    private final InteractionHand hand;
    private final BlockPos pos;

    /** Placement goes into the clicked block when it is air or fluid, else onto the clicked face. */
    public BlockPlaceContext(Level level, Player player, InteractionHand hand, BlockPos clicked, Direction face) {
        BlockState state = level.m_8055_(clicked);
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.pos = state.m_60795_() || !state.fluid().m_192917_(Fluids.f_76191_) ? clicked : clicked.relative(face);
    }

    public Level m_43725_() {
        return level;
    }

    public BlockPos m_8083_() {
        return pos;
    }

    public Player m_43723_() {
        return player;
    }

    public Direction m_8125_() {
        return Direction.fromYRot(player.m_146908_());
    }

    public void usedItem() {
        ItemStack stack = player.m_21120_(hand);
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
    }
}
