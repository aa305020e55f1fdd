// Stand-in for Forge ForgeSpawnEggItem: used on a block, spawns its entity type there; used on a mob of its type, makes that mob's young offspring beside it.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.type = type;
    }

    @Override
    public InteractionResult useOn(BlockPlaceContext context) {
        if (!(context.m_43725_() instanceof ServerLevel level)) {
            return InteractionResult.SUCCESS;
        }
        type.get().spawn(level, context.m_8083_(), MobSpawnType.SPAWN_EGG);
        context.usedItem();
        return InteractionResult.CONSUME;
    }

    /** The parent's offspring (m_142606_), made young at its position; the egg is used unless the player is creative. */
    public boolean spawnOffspring(Player player, Mob parent, ItemStack stack) {
        if (parent.m_6095_() != type.get() || !(parent instanceof AgeableMob ageable) || !(parent.f_19853_ instanceof ServerLevel level)) {
            return false;
        }
        AgeableMob young = ageable.m_142606_(level, ageable);
        if (young == null) {
            return false;
        }
        young.m_6863_(true);
        young.m_7678_(parent.m_20185_(), parent.m_20186_(), parent.m_20189_(), 0.0F, 0.0F);
        level.m_7967_(young);
        if (!player.m_7500_()) {
            stack.m_41774_(1);
        }
        return true;
    }
}
