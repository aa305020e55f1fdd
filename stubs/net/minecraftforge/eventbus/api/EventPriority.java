// Stand-in for Forge EventPriority: listeners run from highest to lowest.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
