// Stand-in for Minecraft BlockState: a block with a value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return tag.values.contains(block);
    }

    public boolean m_60795_() {
        return block == Blocks.f_50016_;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) values.get(property);
    }

    /**
     * Any value is accepted here, even one outside the property's values, where Minecraft throws,
     * and each call builds a new state, so compare states with equals, not ==.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        m_61143_(property);
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }

    public BlockState m_60717_(Rotation rotation) {
        return block.m_6843_(this, rotation);
    }

    public FluidState fluid() {
        return block.m_5888_(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState s && s.block == block && s.values.equals(values);
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        return block + "" + values;
    }
}
