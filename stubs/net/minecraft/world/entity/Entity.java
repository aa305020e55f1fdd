// Stand-in for Minecraft Entity: position, motion with block collisions, box from the type's size, synced data, riding, water from the world's blocks, air, and the tick and save hooks that the mod overrides.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity {
    private static int nextId;
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    private final EntityType<?> type;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    public Level f_19853_;
    public final RandomSource f_19796_;
    public int f_19797_;
    protected final SynchedEntityData f_19804_;
    public float f_19793_ = 0.6F;
    public boolean f_19861_;
    public boolean f_19862_;
    public boolean f_19812_;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private EntityDimensions dimensions;
    private AABB bb;
    private Pose pose = Pose.STANDING;
    private boolean removed;
    private int airSupply;
    private String customName;
    private boolean customNameVisible;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19796_ = new RandomSource(level.f_46441_.m_188503_(Integer.MAX_VALUE));
        this.dimensions = type.dimensions;
        this.m_6034_(0, 0, 0);
        this.f_19804_ = new SynchedEntityData(this);
        this.airSupply = this.m_6062_();
        this.m_8097_();
    }

    public int m_19879_() {
        return id;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Level m_9236_() {
        return f_19853_;
    }

    public SynchedEntityData m_20088_() {
        return f_19804_;
    }

    protected void m_8097_() {
    }

    public void m_7350_(EntityDataAccessor<?> accessor) {
    }

    public void m_7380_(CompoundTag tag) {
    }

    public void m_7378_(CompoundTag tag) {
    }

    public void m_8119_() {
        this.m_6075_();
    }

    /**
     * Empty here; Minecraft's base tick updates fire, portal time and the water state.
     */
    public void m_6075_() {
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return new BlockPos(x, y, z);
    }

    public int m_146904_() {
        return Mth.m_14107_(y);
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.bb = new AABB(x - dimensions.f_20377_ / 2.0D, y, z - dimensions.f_20377_ / 2.0D, x + dimensions.f_20377_ / 2.0D, y + dimensions.f_20378_, z + dimensions.f_20377_ / 2.0D);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    protected void m_19915_(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public Direction m_6374_() {
        return Direction.fromYRot(yRot);
    }

    public AABB m_20191_() {
        return bb;
    }

    public float m_20205_() {
        return dimensions.f_20377_;
    }

    public float height() {
        return dimensions.f_20378_;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public EntityDimensions m_6972_(Pose pose) {
        return type.dimensions;
    }

    public void m_6210_() {
        this.dimensions = this.m_6972_(pose);
        this.m_6034_(x, y, z);
    }

    /**
     * Only stores the pose: the box keeps its size until m_6210_ runs, whereas Minecraft refreshes
     * dimensions on a pose change.
     */
    public void m_20124_(Pose pose) {
        this.pose = pose;
    }

    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.85F;
    }

    public Vec3 m_146892_() {
        return new Vec3(x, y + this.m_6431_(pose, dimensions), z);
    }

    public double m_20187_() {
        return y + dimensions.f_20378_ * f_19796_.m_188501_();
    }

    public double m_20208_(double scale) {
        return x + dimensions.f_20377_ * (2.0D * f_19796_.m_188501_() - 1.0D) * scale;
    }

    public double m_20262_(double scale) {
        return z + dimensions.f_20377_ * (2.0D * f_19796_.m_188501_() - 1.0D) * scale;
    }

    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public double m_20280_(Entity other) {
        return m_20275_(other.x, other.y, other.z);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_5997_(double x, double y, double z) {
        this.deltaMovement = deltaMovement.m_82520_(x, y, z);
        this.f_19812_ = true;
    }

    /** Adds the input, turned by the yaw and scaled by the speed, to the motion. */
    public void m_19920_(float speed, Vec3 input) {
        Vec3 v = input.m_82553_() > 1.0D ? input.m_82541_() : input;
        double sin = Math.sin(yRot * Math.PI / 180.0D);
        double cos = Math.cos(yRot * Math.PI / 180.0D);
        this.deltaMovement = deltaMovement.m_82520_((v.f_82479_ * cos - v.f_82481_ * sin) * speed, v.f_82480_ * speed, (v.f_82481_ * cos + v.f_82479_ * sin) * speed);
    }

    /** Moves by the motion, axis by axis (y, x, z), stopping at the collision boxes of the blocks. */
    public void m_6478_(MoverType type, Vec3 motion) {
        // Unlike Minecraft, the step height f_19793_ is never read, so no ledge is climbed, x is
        // always clipped before z rather than the larger horizontal move first, and no fall damage
        // or landing hooks run.
        List<AABB> boxes = f_19853_.collisionBoxes(bb.m_82400_(motion.m_82553_() + 1.0D));
        double dy = clip(boxes, bb, 1, motion.f_82480_);
        AABB moved = bb.move(0, dy, 0);
        double dx = clip(boxes, moved, 0, motion.f_82479_);
        moved = moved.move(dx, 0, 0);
        double dz = clip(boxes, moved, 2, motion.f_82481_);
        this.f_19862_ = dx != motion.f_82479_ || dz != motion.f_82481_;
        this.f_19861_ = dy != motion.f_82480_ && motion.f_82480_ < 0;
        this.deltaMovement = new Vec3(dx != motion.f_82479_ ? 0 : deltaMovement.f_82479_, dy != motion.f_82480_ ? 0 : deltaMovement.f_82480_, dz != motion.f_82481_ ? 0 : deltaMovement.f_82481_);
        this.m_6034_(x + dx, y + dy, z + dz);
    }

    private static double clip(List<AABB> boxes, AABB box, int axis, double d) {
        for (AABB o : boxes) {
            if (overlaps(o, box, (axis + 1) % 3) && overlaps(o, box, (axis + 2) % 3)) {
                if (d > 0 && min(o, axis) >= max(box, axis) - 1.0E-7D) {
                    d = Math.min(d, min(o, axis) - max(box, axis));
                } else if (d < 0 && max(o, axis) <= min(box, axis) + 1.0E-7D) {
                    d = Math.max(d, max(o, axis) - min(box, axis));
                }
            }
        }
        return d;
    }

    private static boolean overlaps(AABB a, AABB b, int axis) {
        return min(a, axis) < max(b, axis) - 1.0E-7D && max(a, axis) > min(b, axis) + 1.0E-7D;
    }

    private static double min(AABB b, int axis) {
        return axis == 0 ? b.f_82288_ : axis == 1 ? b.f_82289_ : b.f_82290_;
    }

    private static double max(AABB b, int axis) {
        return axis == 0 ? b.f_82291_ : axis == 1 ? b.f_82292_ : b.f_82293_;
    }

    /** In water when a block that the box touches holds water. */
    public boolean m_20069_() {
        return f_19853_.m_45556_(bb.m_82400_(-0.001D)).anyMatch(s -> s.fluid().m_192917_(Fluids.f_76193_));
    }

    public boolean m_20071_() {
        return m_20069_();
    }

    /**
     * Same as in water here; Minecraft asks whether the eyes are in water, not any part of the
     * box.
     */
    public boolean m_20072_() {
        return m_20069_();
    }

    public int m_20146_() {
        return airSupply;
    }

    public void m_20301_(int air) {
        this.airSupply = air;
    }

    public int m_6062_() {
        return 300;
    }

    public boolean m_6142_() {
        return !f_19853_.f_46443_;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void m_146870_() {
        this.removed = true;
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_6094_() {
        return false;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public boolean m_214076_(ServerLevel level, LivingEntity killed) {
        return true;
    }

    /** No scoreboard: no entity is on a team. */
    public Object m_5647_() {
        return null;
    }

    public boolean m_7307_(Entity other) {
        return m_5647_() != null && m_5647_() == other.m_5647_();
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // No silent check and always NEUTRAL, where Minecraft skips silent entities and asks the
        // entity for its sound source.
        f_19853_.m_6269_(null, this, sound, SoundSource.NEUTRAL, volume, pitch);
    }

    public ItemEntity m_19998_(ItemLike item) {
        // Spawns even for an empty stack or on a client-side level, where Minecraft returns null.
        ItemEntity entity = new ItemEntity(f_19853_, x, y, z, new ItemStack(item));
        entity.pickupDelay = 10;
        f_19853_.m_7967_(entity);
        return entity;
    }

    public boolean m_20329_(Entity vehicle) {
        // No checks: a rider is not first taken off its old vehicle and the vehicle is not asked
        // to accept it, unlike Minecraft.
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    /** Leaves the vehicle for the spot the vehicle gives for dismounting. */
    public void stopRiding() {
        // Needs a vehicle and, given the cast, a LivingEntity rider; Minecraft does nothing when
        // the entity is not riding.
        Entity old = vehicle;
        old.passengers.remove(this);
        this.vehicle = null;
        Vec3 spot = old.m_7688_((LivingEntity) this);
        this.m_6034_(spot.f_82479_, spot.f_82480_, spot.f_82481_);
    }

    public List<Entity> passengers() {
        return List.copyOf(passengers);
    }

    public Entity m_146895_() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    public boolean m_20160_() {
        return !passengers.isEmpty();
    }

    public boolean m_20159_() {
        return vehicle != null;
    }

    public Entity m_6688_() {
        return null;
    }

    public void m_7332_(Entity passenger) {
        passenger.m_6034_(x, y + this.m_6048_() + passenger.m_6049_(), z);
    }

    public double m_6048_() {
        return dimensions.f_20378_ * 0.75D;
    }

    public double m_6049_() {
        return 0.0D;
    }

    public Vec3 m_7688_(LivingEntity passenger) {
        return new Vec3(x, bb.f_82292_, z);
    }

    public boolean m_8077_() {
        return customName != null;
    }

    public String m_7770_() {
        return customName;
    }

    public void m_6593_(String name) {
        this.customName = name;
    }

    public boolean m_20151_() {
        return customNameVisible;
    }

    public void m_20340_(boolean visible) {
        this.customNameVisible = visible;
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
