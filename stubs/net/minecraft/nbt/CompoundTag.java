// Stand-in for Minecraft CompoundTag: named saved values in a map; missing keys read as 0 or false.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void m_128344_(String key, byte value) {
        values.put(key, value);
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, value);
    }

    public void m_128365_(String key, Tag value) {
        values.put(key, value);
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public byte m_128445_(String key) {
        return values.get(key) instanceof Number n ? n.byteValue() : 0;
    }

    /**
     * Reads true only for a value put as a boolean; Minecraft stores booleans as bytes, so any
     * nonzero byte reads true.
     */
    public boolean m_128471_(String key) {
        return values.get(key) instanceof Boolean b && b;
    }

    public Tag m_128423_(String key) {
        return values.get(key) instanceof Tag t ? t : null;
    }

    public void putUUID(String key, java.util.UUID uuid) {
        values.put(key, NbtUtils.m_129226_(uuid));
    }

    public java.util.UUID getUUID(String key) {
        return values.containsKey(key) ? NbtUtils.m_129233_(m_128423_(key)) : null;
    }
}
