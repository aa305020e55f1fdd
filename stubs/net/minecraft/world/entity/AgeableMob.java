// Stand-in for Minecraft AgeableMob: age (negative while a baby, counting toward 0 each AI step) and offspring.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);

    public static int m_216967_(int ticksUntilAdult) {
        return (int) (ticksUntilAdult / 20 * 0.1F);
    }

    /**
     * Only stores it; Minecraft also syncs the baby flag when the age crosses zero.
     */
    public void m_146762_(int age) {
        this.age = age;
    }

    @Override
    public boolean m_6162_() {
        return age < 0;
    }

    public void m_6863_(boolean baby) {
        this.m_146762_(baby ? -24000 : 0);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        age += Integer.signum(-age);
    }
}
