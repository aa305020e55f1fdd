/*
 * Defines an egg block that moves up a HATCH stage on qualifying random ticks and then turns into
 * a BabyTurterr. A tick qualifies when shouldUpdateHatchLevel allows it and the block below fails
 * m_60795_. Placement records in PLACED_BY_PLAYER whether a player placed the egg, and the hatch
 * step copies that flag to the baby's shouldLookForPlayer.
 */
package net.renverio.eco_mobs.blocks;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.renverio.eco_mobs.entity.ModEntityTypes;
import net.renverio.eco_mobs.entity.turterr.BabyTurterr;

public class TurterrEgg extends Block {
    /**
     * HATCH starts at 0 and only climbs to 2. Worked example: the first qualifying tick goes 0 to
     * 1, the second goes 1 to 2, and the third hatches the egg.
     */
    public static final IntegerProperty HATCH = BlockStateProperties.f_61416_;
    public static final BooleanProperty PLACED_BY_PLAYER = BooleanProperty.m_61465_("placed_by_player");

    public TurterrEgg(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HATCH, 0).m_61124_(PLACED_BY_PLAYER, false));
    }

    /**
     * Always true while the time of day lies strictly between 0.3 and 0.8. Otherwise there is a
     * 1-in-300 roll.
     */
    private boolean shouldUpdateHatchLevel(Level level) {
        float timeOfDay = level.m_46942_(1.0F);
        if (timeOfDay < 0.8D && timeOfDay > 0.3D) {
            return true;
        } else {
            return level.f_46441_.m_188503_(300) == 0;
        }
    }

    @Override
    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        Player player = context.m_43723_();

        // With no player in the context, the parent's placement state is used.
        if (player != null) {
            return this.m_49966_().m_61124_(PLACED_BY_PLAYER, true);
        } else {
            return super.m_5573_(context);
        }
    }


    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The time check runs first, so the 1-in-300 roll is made even when the block below then
        // fails the second test.
        if (this.shouldUpdateHatchLevel(level) && !level.m_8055_(pos.m_7495_()).m_60795_()) {
            int hatch = state.m_61143_(HATCH);
            if (hatch < 2) {
                // The pitch starts at 0.9 and random.m_188501_(), scaled by 0.2, is added to it.
                level.m_5594_(null, pos, SoundEvents.f_12534_, SoundSource.BLOCKS, 0.7F, 0.9F + random.m_188501_() * 0.2F);
                level.m_7731_(pos, state.m_61124_(HATCH, hatch + 1), 2);
            } else {
                level.m_5594_(null, pos, SoundEvents.f_12535_, SoundSource.BLOCKS, 0.7F, 0.9F + random.m_188501_() * 0.2F);
                // The egg block is removed before the baby entity is created and added.
                level.m_7471_(pos, false);
                level.m_46796_(2001, pos, Block.m_49956_(state));
                BabyTurterr baby = new BabyTurterr(ModEntityTypes.BABY_TURTERR.get(), level);

                if (state.m_61143_(PLACED_BY_PLAYER)) {
                    baby.shouldLookForPlayer = true;
                }

                // Age is set to the negative of BabyTurterr.ticksToGrow.
                baby.setAge(-BabyTurterr.ticksToGrow);
                // The baby is centred on X but placed 0.3 into the block on Z, at the block's base
                // height.
                baby.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.3D, 0.0F, 0.0F);
                // Opens the baby's search for a mother, as for a spawned one.
                baby.m_6518_(level, level.m_6436_(pos), MobSpawnType.BREEDING, null, null);
                // The baby is added last, after its flag, age, position and spawn setup are all in
                // place.
                level.m_7967_(baby);
            }
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(HATCH, PLACED_BY_PLAYER);
    }
}
