// Stand-in for Minecraft Property: a named block state property and its possible values (first is the default).
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class Property<T extends Comparable<T>> {
    public final String name;
    public final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public String toString() {
        return name;
    }
}
