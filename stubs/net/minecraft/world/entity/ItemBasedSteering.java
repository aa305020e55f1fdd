// Stand-in for Minecraft ItemBasedSteering: the saddle flag and the boost, kept in the mob's synced data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;

public class ItemBasedSteering {
    private final SynchedEntityData data;
    private final EntityDataAccessor<Integer> boostTimeTotal;
    private final EntityDataAccessor<Boolean> saddle;
    private boolean boosting;
    private int boostTime;

    public ItemBasedSteering(SynchedEntityData data, EntityDataAccessor<Integer> boostTimeTotal, EntityDataAccessor<Boolean> saddle) {
        this.data = data;
        this.boostTimeTotal = boostTimeTotal;
        this.saddle = saddle;
    }

    public void m_20844_() {
        this.boosting = true;
        this.boostTime = 0;
    }

    public boolean m_217032_(RandomSource random) {
        if (boosting) {
            return false;
        }
        m_20844_();
        data.m_135381_(boostTimeTotal, random.m_188503_(841) + 140);
        return true;
    }

    /** Speed factor for this tick: rises and falls over the boost, then the boost ends. */
    float boostFactor() {
        if (!boosting) {
            return 1.0F;
        }
        if (++boostTime > data.m_135370_(boostTimeTotal)) {
            boosting = false;
        }
        // On the tick the boost ends, this still applies the sine just past pi, so the factor dips
        // a little under 1; Minecraft adds no boost on that tick.
        return 1.0F + 1.15F * (float) Math.sin(Math.PI * boostTime / data.m_135370_(boostTimeTotal));
    }

    public void m_20849_(boolean saddled) {
        data.m_135381_(saddle, saddled);
    }

    public boolean m_20851_() {
        return data.m_135370_(saddle);
    }

    public void m_20847_(CompoundTag tag) {
        tag.m_128379_("Saddle", m_20851_());
    }

    public void m_20852_(CompoundTag tag) {
        m_20849_(tag.m_128471_("Saddle"));
    }
}
