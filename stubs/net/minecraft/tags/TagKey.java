// Stand-in for Minecraft TagKey: a named tag whose members are filled as data packs would fill them.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

public class TagKey<T> {
    public final String name;
    public final Set<T> values = new HashSet<>();

    public TagKey(String name) {
        this.name = name;
    }
}
