// Stand-in for Minecraft RandomSource: a seeded java.util.Random.
package net.minecraft.util;

import java.util.Random;

/**
 * A class here, unlike Minecraft's RandomSource interface.
 */
public class RandomSource {
    private final Random random;

    public RandomSource(long seed) {
        this.random = new Random(seed);
    }

    public int m_188503_(int bound) {
        return random.nextInt(bound);
    }

    public float m_188501_() {
        return random.nextFloat();
    }

    public double m_188583_() {
        return random.nextGaussian();
    }
}
