// Stand-in for Minecraft BlockStateProperties: the shared properties the mod uses.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
    public static final IntegerProperty f_61416_ = new IntegerProperty("hatch", 0, 2);
}
