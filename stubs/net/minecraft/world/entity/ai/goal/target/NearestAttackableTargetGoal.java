// Stand-in for Minecraft NearestAttackableTargetGoal: targets the nearest living entity of a class within the follow range (not a creative or spectator player; seen, if it must see), and keeps it while alive and in range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> type;
    private final boolean mustSee;
    private LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) {
        this.mob = mob;
        this.type = type;
        this.mustSee = mustSee;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        double range = mob.m_21133_(Attributes.f_22277_);
        target = mob.f_19853_.m_45976_(type, mob.m_20191_().m_82377_(range, 4.0D, range)).stream()
                .filter(e -> e != mob && e.m_6084_() && EntitySelector.f_20406_.test(e) && (!mustSee || mob.m_142582_(e)))
                .min(Comparator.comparingDouble(e -> e.m_20280_(mob))).orElse(null);
        return target != null;
    }

    @Override
    public boolean m_8045_() {
        double range = mob.m_21133_(Attributes.f_22277_);
        return mob.m_5448_() == target && target.m_6084_() && target.m_20280_(mob) <= range * range;
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(target);
    }

    @Override
    public void m_8041_() {
        mob.m_6710_(null);
    }
}
