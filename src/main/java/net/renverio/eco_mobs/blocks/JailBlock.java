/*
 * Defines a waterloggable panel block that faces one horizontal direction and records in its state
 * whether the block directly above and the block directly below are each either another of this
 * block or Blocks.f_50183_. Placement (m_5573_) and the neighbour update (m_7417_) both set
 * JAIL_UP and JAIL_DOWN using that same test. m_5940_ then reads the two flags together with
 * FACING to choose one of eight shapes. WATERLOGGED drives the fluid call in the neighbour update
 * and the fluid state that m_5888_ reports.
 */
package net.renverio.eco_mobs.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class JailBlock extends Block implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * JAIL_UP is true when the block above is this block or Blocks.f_50183_, and JAIL_DOWN applies
     * the same test to the block below.
     */
    public static final BooleanProperty JAIL_UP = BooleanProperty.m_61465_("jail_up");
    public static final BooleanProperty JAIL_DOWN = BooleanProperty.m_61465_("jail_down");
    public JailBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Every property set in this default state must also be declared in m_7926_. The default
        // is NORTH, dry, and linked in neither direction.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false).m_61124_(JAIL_UP, false).m_61124_(JAIL_DOWN, false));
    }
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Both vertical neighbours are read on every call, whichever direction changed, so a
        // change to a side neighbour also refreshes both flags.
        BlockState up = level.m_8055_(pos.m_7494_());
        BlockState down = level.m_8055_(pos.m_7495_());
        // Only a waterlogged state makes the fluid call; a dry block skips it.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        //sets booleans to true if a connecting block is above or below this one.
        BlockState newState = state.m_61124_(JAIL_UP, up.m_60713_(this) || up.m_60713_(Blocks.f_50183_));
        newState = newState.m_61124_(JAIL_DOWN, down.m_60713_(this) || down.m_60713_(Blocks.f_50183_));
        // The linked state is returned through super, and the caller writes it to the level.
        return super.m_7417_(newState, direction, neighborState, level, pos, neighborPos);
    }

    /**
     * Box coordinates run from 0 to 16 across the block. A pane with no links is 2 thick (7 to 9)
     * and a pane linked both ways is 1 thick (7.5 to 8.5). A half-linked pane keeps a 2-high thick
     * strip at its unlinked end.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {

        // The four branches below cover all four combinations of the two flags, so this starting
        // value is always replaced.
        VoxelShape shape = Shapes.m_83078_();

        if (!state.m_61143_(JAIL_UP) && !state.m_61143_(JAIL_DOWN)) {
            // NORTH, SOUTH and any other value give a pane that spans X and is thin along Z.
            switch (state.m_61143_(FACING)) {
                case NORTH:
                case SOUTH:
                default:
                    shape = m_49796_(0D, 0D, 7D, 16D, 16D, 9D);
                    break;
                // EAST and WEST turn the same pane so that it spans Z and is thin along X.
                case EAST:
                case WEST:
                    shape = m_49796_(7D, 0D, 0D, 9D, 16D, 16D);
                    break;
            }
        } else if (state.m_61143_(JAIL_UP) && state.m_61143_(JAIL_DOWN)){
            switch (state.m_61143_(FACING)) {
                case NORTH:
                case SOUTH:
                default:
                    shape = m_49796_(0D, 0D, 7.5D, 16D, 16D, 8.5D);
                    break;
                case EAST:
                case WEST:
                    shape = m_49796_(7.5D, 0D, 0D, 8.5D, 16D, 16D);
                    break;
            }
        } else if (state.m_61143_(JAIL_UP) && !state.m_61143_(JAIL_DOWN)) {
            switch (state.m_61143_(FACING)) {
                case NORTH:
                case SOUTH:
                default:
                    // Worked example, facing NORTH with only JAIL_UP set: a thick strip from y 0
                    // to 2 at z 7 to 9 is combined with a thin pane from y 2 to 16 at z 7.5 to
                    // 8.5.
                    shape = Shapes.m_83110_(m_49796_(0D, 0D, 7D, 16D, 2D, 9D), m_49796_(0D, 2D, 7.5D, 16D, 16D, 8.5D));
                    break;
                case EAST:
                case WEST:
                    shape = Shapes.m_83110_(m_49796_(7D, 0D, 0D, 9D, 2D, 16D), m_49796_(7.5D, 2D, 0D, 8.5D, 16D, 16D));
                    break;
            }
        } else if (!state.m_61143_(JAIL_UP) && state.m_61143_(JAIL_DOWN)) {
            switch (state.m_61143_(FACING)) {
                case NORTH:
                case SOUTH:
                default:
                    // With only JAIL_DOWN set, the thick strip sits at the top instead, from y 14
                    // to 16, above a thin pane from y 0 to 14.
                    shape = Shapes.m_83110_(m_49796_(0D, 14D, 7D, 16D, 16D, 9D), m_49796_(0D, 0D, 7.5D, 16D, 14D, 8.5D));
                    break;
                case EAST:
                case WEST:
                    shape = Shapes.m_83110_(m_49796_(7D, 14D, 0D, 9D, 16D, 16D), m_49796_(7.5D, 0D, 0D, 8.5D, 14D, 16D));
                    break;
            }
        }

        return shape;
    }

    /**
     * Returns false for every state and every computation type.
     */
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        return false;
    }
    /**
     * Every property used on this block's states must be listed here.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, WATERLOGGED, JAIL_UP, JAIL_DOWN);
    }
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        BlockState up = context.m_43725_().m_8055_(context.m_8083_().m_7494_());
        BlockState down = context.m_43725_().m_8055_(context.m_8083_().m_7495_());
        // The link flags use the same test as the neighbour update, so a newly placed block is
        // correct before any neighbour changes.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, fluidstate.m_192917_(Fluids.f_76193_))
                .m_61124_(JAIL_UP, up.m_60713_(this) || up.m_60713_(Blocks.f_50183_))
                .m_61124_(JAIL_DOWN, down.m_60713_(this) || down.m_60713_(Blocks.f_50183_));
    }

    /**
     * Only FACING changes. Rotation is about the vertical axis, so the above and below links stay
     * valid.
     */
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }
    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
        // True only when the block is not waterlogged.
        return !state.m_61143_(WATERLOGGED);
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }
}
