// Stand-in for Minecraft Block: states, placement, shape, fluid, turns, random and neighbour updates; light/path checks unread.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
    private static final List<BlockState> IDS = new ArrayList<>();
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        this.m_7926_(builder);
        this.f_49792_ = builder.build();
        this.defaultState = this.f_49792_.m_61090_();
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    protected final void m_49959_(BlockState state) {
        this.defaultState = state;
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(List.of(new AABB(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D)));
    }

    /**
     * Ids are handed out in the order states are first asked for, so they change with call order,
     * unlike Minecraft's fixed registry ids.
     */
    public static int m_49956_(BlockState state) {
        if (!IDS.contains(state)) {
            IDS.add(state);
        }
        return IDS.indexOf(state);
    }

    @Override
    public Item m_5456_() {
        return Item.BY_BLOCK.get(this);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_();
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return state;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return properties.hasCollision ? Shapes.m_83144_() : Shapes.m_83078_();
    }

    public FluidState m_5888_(BlockState state) {
        return Fluids.EMPTY;
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state;
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state;
    }

    /**
     * Only the fluid is checked, so a solid full cube lets skylight through here, whereas
     * Minecraft also requires a shape that is not a full block.
     */
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
        return m_5888_(state).m_192917_(Fluids.f_76191_);
    }

    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        return type == PathComputationType.WATER ? m_5888_(state).m_192917_(Fluids.f_76193_) : !properties.hasCollision;
    }

    public boolean isRandomlyTicking() {
        return properties.randomTicks;
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }
}
