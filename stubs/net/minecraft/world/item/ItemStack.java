// Stand-in for Minecraft ItemStack: an item and a count.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public static ItemStack empty() {
        return new ItemStack(null, 0);
    }

    /**
     * This stub returns the stored item, or null, even for an empty stack; Minecraft's stack gives
     * air then.
     */
    public Item getItem() {
        return item;
    }

    /**
     * This can be zero or below here; Minecraft reports zero for an empty stack.
     */
    public int getCount() {
        return count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public boolean m_150930_(Item other) {
        return !isEmpty() && item == other;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public InteractionResult m_41647_(Player player, LivingEntity target, InteractionHand hand) {
        return item.m_6880_(this, player, target, hand);
    }
}
