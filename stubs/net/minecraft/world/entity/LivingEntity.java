// Stand-in for Minecraft LivingEntity: attributes from the type's registered supplier, health, hurt (the last attacker and its tick kept) and death (death loot, killer told), hands, AI step with travel (input, gravity or water drag), look rotations.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health;
    private int deathTime;
    private boolean dead;
    private Player lastHurtByPlayer;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    public float f_20883_;
    public float f_20885_;
    public boolean blocking;
    public float zza;
    private float speed;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        if (type.attributes == null) {
            throw new IllegalStateException("No attributes registered for " + type);
        }
        type.attributes.values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        this.health = (float) m_21133_(Attributes.f_22276_);
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public double m_21133_(Attribute attribute) {
        if (!attributes.containsKey(attribute)) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.name());
        }
        return attributes.get(attribute).getValue();
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, (float) m_21133_(Attributes.f_22276_)));
    }

    public boolean m_21224_() {
        return health <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0.0F;
    }

    public boolean m_6162_() {
        return false;
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands.computeIfAbsent(hand, h -> ItemStack.empty());
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public ItemStack m_21206_() {
        return m_21120_(InteractionHand.OFF_HAND);
    }

    public boolean m_21254_() {
        return blocking;
    }

    /** Takes the damage; the attacker's kill and the death loot follow when health reaches 0. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (f_19853_.f_46443_ || m_21224_()) {
            return false;
        }
        if (source.m_7639_() instanceof Player player) {
            lastHurtByPlayer = player;
        }
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = f_19797_;
        }
        // The full amount comes off at once, with no armour, no invulnerability ticks and no
        // knockback, all of which the game applies when an entity is hurt.
        m_21153_(health - amount);
        if (m_21224_() && !dead) {
            dead = true;
            if (source.m_7639_() != null) {
                source.m_7639_().m_214076_((ServerLevel) f_19853_, this);
            }
            // Looting is fixed at 0, where the game takes the level from the killer's weapon.
            this.m_7472_(source, 0, lastHurtByPlayer != null);
            this.m_5907_();
        }
        return true;
    }

    public LivingEntity lastHurtByMob() {
        return lastHurtByMob;
    }

    public int lastHurtByMobTimestamp() {
        return lastHurtByMobTimestamp;
    }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    }

    protected void m_5907_() {
    }

    protected void m_19970_(LivingEntity attacker, Entity target) {
    }

    public void m_6674_(InteractionHand hand) {
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (m_21224_() && ++deathTime >= 20) {
            m_146870_();
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.m_8107_();
    }

    public void m_8107_() {
        if (this.m_6107_()) {
            zza = 0;
        } else if (this.m_6142_()) {
            this.serverAiStep();
        }
        if (!m_20159_()) {
            this.m_7023_(new Vec3(0, 0, zza));
        }
    }

    protected void serverAiStep() {
    }

    protected boolean m_6107_() {
        return m_21224_();
    }

    public float m_6113_() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** Input moves it at its speed; motion then halves sideways and falls (or drags in water). */
    public void m_7023_(Vec3 input) {
        this.m_19920_(this.m_6113_(), input);
        this.m_6478_(MoverType.SELF, this.m_20184_());
        Vec3 v = this.m_20184_();
        // Horizontal motion halves every tick on any block and in water, where the game uses block
        // friction (0.6 × 0.91 = 0.546 on ordinary ground) and 0.8 in water.
        this.m_20256_(new Vec3(v.f_82479_ * 0.5D, m_20069_() ? v.f_82480_ * 0.8D - 0.005D : (v.f_82480_ - 0.08D) * 0.98D, v.f_82481_ * 0.5D));
    }

    protected float m_6118_() {
        return 0.42F;
    }

    protected void m_6135_() {
        Vec3 v = this.m_20184_();
        this.m_20256_(new Vec3(v.f_82479_, this.m_6118_(), v.f_82481_));
        this.f_19812_ = true;
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public List<Pose> m_7431_() {
        return List.of(Pose.STANDING);
    }

    public AABB m_21270_(Pose pose) {
        EntityDimensions d = this.m_6972_(pose);
        return new AABB(-d.f_20377_ / 2.0D, 0, -d.f_20377_ / 2.0D, d.f_20377_ / 2.0D, d.f_20378_, d.f_20377_ / 2.0D);
    }

    /** Sees another entity when no block with a collision shape lies on the line between their eyes. */
    public boolean m_142582_(Entity other) {
        Vec3 from = this.m_146892_();
        Vec3 line = other.m_146892_().m_82546_(from);
        // Samples points 0.25 apart instead of the game's ray clip, so a collision shape thinner
        // than that step can be missed, and there is no 128-block limit as the game has.
        for (double d = 0; d < line.m_82553_(); d += 0.25D) {
            Vec3 p = from.m_82549_(line.m_82541_().m_82490_(d));
            AABB point = new AABB(p.f_82479_, p.f_82480_, p.f_82481_, p.f_82479_, p.f_82480_, p.f_82481_).m_82400_(1.0E-4D);
            if (f_19853_.collisionBoxes(point).stream().anyMatch(point::intersects)) {
                return false;
            }
        }
        return true;
    }
}
