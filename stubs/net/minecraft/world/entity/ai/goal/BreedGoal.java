// Stand-in for Minecraft BreedGoal: an animal in love goes to a partner of its kind in love within 8 blocks and, after 60 ticks within 3 blocks of it, breeds.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class BreedGoal extends Goal {
    protected final Animal f_25113_;
    protected final Level f_25114_;
    protected Animal f_25115_;
    private final double speedModifier;
    private int loveTime;

    public BreedGoal(Animal animal, double speedModifier) {
        this.f_25113_ = animal;
        this.f_25114_ = animal.f_19853_;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!f_25113_.isInLove()) {
            return false;
        }
        f_25115_ = f_25114_.m_45976_(f_25113_.getClass(), f_25113_.m_20191_().m_82400_(8.0D)).stream()
                .filter(a -> a != f_25113_ && a.isInLove()).min(Comparator.comparingDouble(a -> a.m_20280_(f_25113_))).orElse(null);
        return f_25115_ != null;
    }

    @Override
    public boolean m_8045_() {
        return f_25115_.m_6084_() && f_25115_.isInLove() && loveTime < 60;
    }

    @Override
    public void m_8041_() {
        f_25115_ = null;
        loveTime = 0;
    }

    @Override
    public void m_8037_() {
        f_25113_.m_21563_().m_24960_(f_25115_, 10.0F, 40.0F);
        f_25113_.m_21573_().m_5624_(f_25115_, speedModifier);
        if (++loveTime >= m_183277_(60) && f_25113_.m_20280_(f_25115_) < 9.0D) {
            this.m_8026_();
        }
    }

    /** No animal here breeds through the base goal; the mod's goal gives its own result. */
    protected void m_8026_() {
    }
}
