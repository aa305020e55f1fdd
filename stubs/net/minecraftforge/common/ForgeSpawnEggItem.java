// Stand-in for Forge ForgeSpawnEggItem: used on a block, spawns its entity type there as a spawn egg does.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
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
}
