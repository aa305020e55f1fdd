// Stand-in for Minecraft UniformInt: a uniform draw from an inclusive range.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class UniformInt {
    private final int min;
    private final int max;

    public UniformInt(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int m_214085_(RandomSource random) {
        return min + random.m_188503_(max - min + 1);
    }
}
