// Stand-in for Minecraft Items: the vanilla items the mod names; the saddle saddles what takes one.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.player.Player;

public class Items {
    public static final Item f_42450_ = new Item(new Item.Properties()) {
        @Override
        public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
            if (target instanceof Saddleable saddleable && target.m_6084_() && !saddleable.m_6254_() && saddleable.m_6741_()) {
                if (!target.f_19853_.f_46443_) {
                    // Unlike Minecraft's saddle, this sends no game event.
                    saddleable.m_5853_(SoundSource.NEUTRAL);
                    stack.m_41774_(1);
                }
                return InteractionResult.m_19078_(target.f_19853_.f_46443_);
            }
            return InteractionResult.PASS;
        }
    };
    public static final Item f_42684_ = new Item(new Item.Properties());
    public static final Item f_42526_ = new Item(new Item.Properties());
    public static final Item f_42527_ = new Item(new Item.Properties());
    public static final Item f_42528_ = new Item(new Item.Properties());
}
