// Stand-in for Minecraft HurtByTargetGoal: when its mob was hurt by a living entity since the goal last started (no creative or spectator player), makes the attacker its target, and keeps it while alive and in the follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    private final PathfinderMob mob;
    private int timestamp = -1;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignored) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = mob.lastHurtByMob();
        return attacker != null && mob.lastHurtByMobTimestamp() != timestamp && attacker.m_6084_() && EntitySelector.f_20406_.test(attacker);
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        double range = mob.m_21133_(Attributes.f_22277_);
        return target != null && target.m_6084_() && EntitySelector.f_20406_.test(target) && target.m_20280_(mob) <= range * range;
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(mob.lastHurtByMob());
        timestamp = mob.lastHurtByMobTimestamp();
    }

    @Override
    public void m_8041_() {
        mob.m_6710_(null);
    }
}
