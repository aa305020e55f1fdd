// Stand-in for Minecraft GoalSelector: running goals that can't go on stop; a goal starts when it can be used and each of its flags is free or held by a goal of a larger priority number (which stops); running goals tick.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);

    private static class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void tick(int tickCount) {
        for (Entry e : goals) {
            if (e.running && !e.goal.m_8045_()) {
                stop(e);
            }
        }
        for (Entry e : goals) {
            if (!e.running && e.goal.flags().stream().allMatch(f -> !locks.containsKey(f) || locks.get(f).priority > e.priority) && e.goal.m_8036_()) {
                for (Goal.Flag flag : e.goal.flags()) {
                    if (locks.containsKey(flag)) {
                        stop(locks.get(flag));
                    }
                    locks.put(flag, e);
                }
                e.running = true;
                e.goal.m_8056_();
            }
        }
        for (Entry e : goals) {
            if (e.running && (e.goal.m_183429_() || tickCount % 2 == 0)) {
                e.goal.m_8037_();
            }
        }
    }

    private void stop(Entry e) {
        e.running = false;
        e.goal.m_8041_();
        locks.values().removeIf(held -> held == e);
    }
}
