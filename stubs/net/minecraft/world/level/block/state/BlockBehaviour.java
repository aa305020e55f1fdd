// Stand-in for Minecraft BlockBehaviour: the block properties (collision and random ticks).
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        public boolean hasCollision = true;
        public boolean randomTicks;

        public static Properties of() {
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.hasCollision = block.properties.hasCollision;
            copy.randomTicks = block.properties.randomTicks;
            return copy;
        }

        /**
         * Unlike Minecraft, whose version also turns off occlusion, this stub only clears the
         * collision flag.
         */
        public Properties m_60910_() {
            hasCollision = false;
            return this;
        }

        public Properties m_60977_() {
            randomTicks = true;
            return this;
        }
    }
}
