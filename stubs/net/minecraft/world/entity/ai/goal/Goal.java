// Stand-in for Minecraft Goal: a piece of AI with start, tick, stop and the flags it holds.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public abstract boolean m_8036_();

    public boolean m_8045_() {
        return this.m_8036_();
    }

    public void m_8056_() {
    }

    public void m_8041_() {
    }

    public void m_8037_() {
    }

    public boolean m_183429_() {
        return false;
    }

    public void m_7021_(EnumSet<Flag> flags) {
        this.flags.clear();
        this.flags.addAll(flags);
    }

    public EnumSet<Flag> flags() {
        return flags;
    }

    /** Goals not ticked every game tick tick every other one, so their delays are halved. */
    protected int m_183277_(int ticks) {
        return this.m_183429_() ? ticks : m_186073_(ticks);
    }

    protected static int m_186073_(int ticks) {
        return (ticks + 1) / 2;
    }

    public enum Flag {
        MOVE, LOOK, JUMP, TARGET
    }
}
