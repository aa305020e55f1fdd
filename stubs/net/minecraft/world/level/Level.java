// Stand-in for Minecraft Level: blocks in a map (air where unset), entities in a list, seeded random, day time, game rules; sends recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

/**
 * Nothing here plays or shows: sounds, level events, particles and scheduled fluid ticks are only
 * appended to the public lists, and volume, pitch and player are ignored.
 */
public abstract class Level implements LevelAccessor {
    public record Sent(Object what, double x, double y, double z, int data) {
    }

    public final boolean f_46443_;
    public final RandomSource f_46441_;
    public final List<Sent> sounds = new ArrayList<>();
    public final List<Sent> levelEvents = new ArrayList<>();
    public final List<Sent> particles = new ArrayList<>();
    public final List<Sent> fluidTicks = new ArrayList<>();
    public long dayTime;
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final GameRules gameRules = new GameRules();

    protected Level(boolean clientSide) {
        this(clientSide, 0L);
    }

    protected Level(boolean clientSide, long seed) {
        this.f_46443_ = clientSide;
        this.f_46441_ = new RandomSource(seed);
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).fluid();
    }

    /** Sets a block; each neighbour then updates its shape, and a changed shape is written back in turn. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        pos = pos.immutable();
        if (m_8055_(pos).equals(state)) {
            return false;
        }
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        // The flags argument is ignored, so every set runs these neighbour shape updates, whereas
        // in Minecraft the flags decide which updates happen.
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.relative(direction);
            BlockState neighbour = m_8055_(neighbourPos);
            BlockState updated = neighbour.m_60734_().m_7417_(neighbour, direction.m_122424_(), state, this, neighbourPos, pos);
            if (!updated.equals(neighbour)) {
                m_7731_(neighbourPos, updated, flags);
            }
        }
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean moving) {
        // The spot always becomes air and moving is ignored, whereas Minecraft leaves behind
        // whatever fluid the block held.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /** Breaks a block (level event 2001); block drops have no loot tables here, so nothing drops. */
    public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        m_46796_(2001, pos, Block.m_49956_(state));
        // Air replaces the block even when it held fluid, unlike Minecraft, which leaves that
        // fluid in place.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    @Override
    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    /** No light engine: every spot counts as evenly lit. */
    @Override
    public float m_220419_(BlockPos pos) {
        return 0.0F;
    }

    @Override
    public Stream<BlockState> m_45556_(AABB box) {
        Iterable<BlockPos> positions = BlockPos.m_121976_(Mth.m_14107_(box.f_82288_), Mth.m_14107_(box.f_82289_), Mth.m_14107_(box.f_82290_),
                (int) Math.ceil(box.f_82291_) - 1, (int) Math.ceil(box.f_82292_) - 1, (int) Math.ceil(box.f_82293_) - 1);
        return StreamSupport.stream(positions.spliterator(), false).map(this::m_8055_);
    }

    /** The collision boxes of the blocks that a box touches, in world coordinates. */
    public List<AABB> collisionBoxes(AABB box) {
        List<AABB> list = new ArrayList<>();
        for (BlockPos pos : BlockPos.m_121976_(Mth.m_14107_(box.f_82288_), Mth.m_14107_(box.f_82289_), Mth.m_14107_(box.f_82290_), Mth.m_14107_(box.f_82291_), Mth.m_14107_(box.f_82292_), Mth.m_14107_(box.f_82293_))) {
            BlockState state = m_8055_(pos);
            for (AABB shape : state.m_60734_().m_5940_(state, this, pos, null).boxes) {
                list.add(shape.move(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
            }
        }
        return list;
    }

    /** Height of the floor at a spot: the top of its shape, else the top of the block below less one. */
    public double m_45573_(BlockPos pos) {
        double top = collisionBoxes(new AABB(pos.m_123341_() + 0.5D, pos.m_123342_() - 0.5D, pos.m_123343_() + 0.5D, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.99D, pos.m_123343_() + 0.5D))
                .stream().mapToDouble(b -> b.f_82292_ - pos.m_123342_()).max().orElse(Double.NEGATIVE_INFINITY);
        return top >= 0.0D ? top : Double.NEGATIVE_INFINITY;
    }

    public float m_46942_(float partialTick) {
        double d0 = (dayTime / 24000.0D - 0.25D) - Math.floor(dayTime / 24000.0D - 0.25D);
        double d1 = 0.5D - Math.cos(d0 * Math.PI) / 2.0D;
        return (float) (d0 * 2.0D + d1) / 3.0F;
    }

    public GameRules m_46469_() {
        return gameRules;
    }

    public DifficultyInstance m_6436_(BlockPos pos) {
        // The position is ignored here, whereas Minecraft works out local difficulty from the
        // chunk and the moon phase at that spot.
        return new DifficultyInstance();
    }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        fluidTicks.add(new Sent(fluid, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), delay));
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sent(sound, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, 0));
    }

    public void m_6269_(Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sent(sound, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0));
    }

    public void m_46796_(int event, BlockPos pos, int data) {
        m_5898_(null, event, pos, data);
    }

    public void m_5898_(Player player, int event, BlockPos pos, int data) {
        levelEvents.add(new Sent(event, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), data));
    }

    public void m_7106_(ParticleType<?> type, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Sent(type, x, y, z, 0));
    }

    public boolean m_7967_(Entity entity) {
        entity.f_19853_ = this;
        return entities.add(entity);
    }

    public List<Entity> entities() {
        return List.copyOf(entities);
    }

    /** Entities of a class whose box meets the given one and that pass the filter. */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(e -> type.isInstance(e) && e.m_20191_().intersects(box)).map(type::cast).filter(filter).toList();
    }

    /** As m_6443_, leaving spectators out. */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, e -> !e.m_5833_());
    }

    public Player m_45930_(Entity from, double distance) {
        // A negative distance is squared into a real limit here, while Minecraft treats a negative
        // distance as no limit at all.
        return entities.stream().filter(e -> e instanceof Player && !e.m_5833_() && e.m_20280_(from) < distance * distance)
                .map(Player.class::cast).min(Comparator.comparingDouble(p -> p.m_20280_(from))).orElse(null);
    }
}
