// Stand-in for Minecraft BlockTags: the block tags the mod reads; empty until filled, as by a data pack.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_144287_ = new TagKey<>("wither_immune");
    public static final TagKey<Block> f_184228_ = new TagKey<>("mineable_by_turterr");
    public static final TagKey<Block> SAND = new TagKey<>("sand");
}
