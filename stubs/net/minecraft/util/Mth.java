// Stand-in for Minecraft Mth: the floor, clamp and cosine helpers the mod calls.
package net.minecraft.util;

public class Mth {
    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }

    public static float m_14036_(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float m_14089_(float value) {
        return (float) Math.cos(value);
    }
}
