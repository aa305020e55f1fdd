// Stand-in for Minecraft NeutralMob: anger time and target, saved and read back.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public interface NeutralMob {
    int m_6784_();

    void m_7870_(int time);

    UUID m_6120_();

    void m_6925_(UUID target);

    void m_6825_();

    default void m_21678_(CompoundTag tag) {
        tag.m_128405_("AngerTime", m_6784_());
        if (m_6120_() != null) {
            tag.putUUID("AngryAt", m_6120_());
        }
    }

    default void m_147285_(Level level, CompoundTag tag) {
        m_7870_(tag.m_128451_("AngerTime"));
        // Reads the UUID without the game's check that one was saved.
        m_6925_(tag.getUUID("AngryAt"));
    }
}
