// Stand-in for Minecraft IntegerProperty: an integer range block state property.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.stream.IntStream;

public class IntegerProperty extends Property<Integer> {
    public IntegerProperty(String name, int min, int max) {
        super(name, IntStream.rangeClosed(min, max).boxed().toList());
    }
}
