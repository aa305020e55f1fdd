// Stand-in for Minecraft StateDefinition: a block's properties; any() is the state with each first value.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final BlockState any;

    private StateDefinition(BlockState any) {
        this.any = any;
    }

    @SuppressWarnings("unchecked")
    public S m_61090_() {
        return (S) any;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> m_61104_(Property<?>... properties) {
            for (Property<?> property : properties) {
                // A property added twice is kept once here, whereas Minecraft's builder throws on
                // a duplicate name.
                values.put(property, property.values.get(0));
            }
            return this;
        }

        public StateDefinition<O, S> build() {
            return new StateDefinition<>(new BlockState((net.minecraft.world.level.block.Block) owner, values));
        }
    }
}
