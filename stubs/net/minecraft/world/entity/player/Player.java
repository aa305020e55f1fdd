// Stand-in for Minecraft Player: game mode flags, stats, and the player's actions a run needs (use an item on a block, interact with an entity, break a block, dismount).
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    public final Map<ResourceLocation, Integer> stats = new HashMap<>();
    public boolean spectator;
    public boolean secondaryUse;

    protected Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public boolean m_7500_() {
        return abilities.f_35937_;
    }

    @Override
    public boolean m_5833_() {
        return spectator;
    }

    public boolean m_36341_() {
        return secondaryUse;
    }

    public void m_36384_(boolean sprinting) {
        this.blocking = false;
    }

    public void m_36220_(ResourceLocation stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    @Override
    public double m_6049_() {
        return -0.35D;
    }

    public InteractionResult useItemOn(BlockPos pos, Direction face) {
        ItemStack stack = m_21205_();
        return stack.isEmpty() ? InteractionResult.PASS : stack.getItem().useOn(new BlockPlaceContext(f_19853_, this, InteractionHand.MAIN_HAND, pos, face));
    }

    /** The entity handles the click first; an item the entity passed on is then used on it. */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        InteractionResult result = entity instanceof Mob mob ? mob.interact(this, hand) : InteractionResult.PASS;
        if (!result.m_19077_() && entity instanceof LivingEntity living && !m_21120_(hand).isEmpty()) {
            return m_21120_(hand).m_41647_(this, living, hand);
        }
        return result;
    }

    /** Posts the break event on the Forge bus, then breaks the block. */
    public boolean breakBlock(BlockPos pos) {
        BlockState state = f_19853_.m_8055_(pos);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(f_19853_, pos, state, this));
        return f_19853_.m_46953_(pos, !m_7500_(), this);
    }
}
