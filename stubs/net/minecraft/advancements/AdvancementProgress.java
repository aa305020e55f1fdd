// Stand-in for Minecraft AdvancementProgress: which criteria of one advancement a player has.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
    private final Advancement advancement;
    final Set<String> done = new HashSet<>();

    AdvancementProgress(Advancement advancement) {
        this.advancement = advancement;
    }

    /**
     * Empty criteria count as done here; Minecraft reports no requirements as not done.
     */
    public boolean m_8193_() {
        return done.containsAll(advancement.criteria());
    }

    public Iterable<String> m_8219_() {
        List<String> remaining = new ArrayList<>(advancement.criteria());
        remaining.removeAll(done);
        return remaining;
    }
}
