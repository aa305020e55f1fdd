// Stand-in for Minecraft SynchedEntityData: an entity's synced values; a set that changes one tells the entity.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static int nextId;
    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    /**
     * The owner is ignored: one counter serves all classes, where Minecraft counts ids per class
     * hierarchy.
     */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>(nextId++, serializer);
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.containsKey(key.id())) {
            throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
        }
        values.put(key.id(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.id())) {
            throw new IllegalArgumentException("Unknown data id " + key.id() + " on " + entity);
        }
        return (T) values.get(key.id());
    }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        if (!Objects.equals(m_135370_(key), value)) {
            values.put(key.id(), value);
            entity.m_7350_(key);
        }
    }
}
