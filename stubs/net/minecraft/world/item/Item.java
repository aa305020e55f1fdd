// Stand-in for Minecraft Item: its tab, and the hooks for use on a block or on a living entity.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public final CreativeModeTab category;

    public Item(Item.Properties properties) {
        this.category = properties.category;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public InteractionResult useOn(BlockPlaceContext context) {
        return InteractionResult.PASS;
    }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /**
     * These properties hold only the tab; Minecraft's properties also carry stack size, durability
     * and more.
     */
    public static class Properties {
        private CreativeModeTab category;

        public Item.Properties m_41491_(CreativeModeTab tab) {
            this.category = tab;
            return this;
        }
    }
}
