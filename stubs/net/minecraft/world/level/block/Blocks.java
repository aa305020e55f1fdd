// Stand-in for Minecraft Blocks: air, water, lava and the vanilla blocks the mod names (with their items).
package net.minecraft.world.level.block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.of().m_60910_());
    /**
     * This block always reports a water source, whatever its state, while Minecraft's water block
     * takes its fluid from a level property.
     */
    public static final Block f_49990_ = new Block(BlockBehaviour.Properties.of().m_60910_()) {
        @Override
        public FluidState m_5888_(BlockState state) {
            return Fluids.f_76193_.m_76068_(false);
        }
    };
    public static final Block f_49991_ = new Block(BlockBehaviour.Properties.of().m_60910_());
    public static final Block f_50034_ = new Block(BlockBehaviour.Properties.of().m_60910_());
    public static final Block f_50355_ = new Block(BlockBehaviour.Properties.of().m_60910_());
    public static final Block f_50183_ = new Block(BlockBehaviour.Properties.of());
    public static final Block f_50578_ = new Block(BlockBehaviour.Properties.of().m_60977_());

    static {
        new BlockItem(f_50034_, new Item.Properties());
        new BlockItem(f_50355_, new Item.Properties());
    }
}
