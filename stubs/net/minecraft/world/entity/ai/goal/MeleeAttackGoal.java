// Stand-in for Minecraft MeleeAttackGoal: closes in on the target and hits it through doHurtTarget when in reach.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private int ticksUntilNextAttack;

    /**
     * The third argument is ignored in this stub; Minecraft's goal keeps it and reads it when
     * deciding whether to go on once its path is done.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followWithoutSight) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return mob.m_5448_() != null && mob.m_5448_().m_6084_();
    }

    @Override
    public boolean m_8045_() {
        return m_8036_() && EntitySelector.f_20406_.test(mob.m_5448_());
    }

    @Override
    public void m_8056_() {
        mob.m_21561_(true);
        ticksUntilNextAttack = 0;
    }

    @Override
    public void m_8041_() {
        mob.m_21561_(false);
        mob.m_21573_().m_26573_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        mob.m_21573_().m_5624_(target, speedModifier);
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        double reach = mob.m_20205_() * 2.0F * mob.m_20205_() * 2.0F + target.m_20205_();
        if (ticksUntilNextAttack <= 0 && mob.m_20280_(target) <= reach) {
            ticksUntilNextAttack = m_183277_(20);
            mob.m_6674_(InteractionHand.MAIN_HAND);
            mob.m_7327_(target);
        }
    }
}
