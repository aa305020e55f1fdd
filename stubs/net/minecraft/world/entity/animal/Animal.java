// Stand-in for Minecraft Animal: love from being fed its food by a player, counted down each AI step.
package net.minecraft.world.entity.animal;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;
    private UUID loveCause;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /**
     * This stub always returns false; Minecraft's Animal takes wheat as its food.
     */
    public boolean m_6898_(ItemStack stack) {
        return false;
    }

    public boolean m_5957_() {
        return inLove <= 0;
    }

    public boolean isInLove() {
        return inLove > 0;
    }

    public void m_27601_(int ticks) {
        this.inLove = ticks;
    }

    public void m_27594_() {
        this.inLove = 0;
    }

    public ServerPlayer m_27592_() {
        return loveCause != null && f_19853_ instanceof ServerLevel level && level.m_8791_(loveCause) instanceof ServerPlayer player ? player : null;
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Unlike Minecraft's Animal, food given to a mob that fails the m_6162_ check does nothing
        // here; Minecraft also requires age zero for love.
        if (this.m_6898_(stack) && !this.m_6162_() && this.m_5957_()) {
            if (!f_19853_.f_46443_) {
                if (!player.m_150110_().f_35937_) {
                    stack.m_41774_(1);
                }
                this.inLove = 600;
                this.loveCause = player.m_20148_();
            }
            return InteractionResult.m_19078_(f_19853_.f_46443_);
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (inLove > 0) {
            inLove--;
        }
    }
}
