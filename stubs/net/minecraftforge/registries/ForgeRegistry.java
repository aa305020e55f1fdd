// Stand-in for Forge ForgeRegistry: the ids and values of one registry, in registration order.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
    public final String name;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    ForgeRegistry(String name) {
        this.name = name;
    }

    void register(ResourceLocation id, T value) {
        if (entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + name);
        }
    }

    public Map<ResourceLocation, T> entries() {
        return Collections.unmodifiableMap(entries);
    }

    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
