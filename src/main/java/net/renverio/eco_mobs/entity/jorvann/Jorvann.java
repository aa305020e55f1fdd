/*
 * Amphibious mob whose behaviour runs on synced entity-data values: attack cooldown, shot timer,
 * conversion countdown, kill counter, a red flag byte and an attacking flag. The nested goal
 * classes read and set these values: the jail and ranged goals arm SHOOT_TIMER at 60 and set
 * COOLDOWN once it falls to 10 or below, and the melee goal toggles IS_ATTACKING. m_6075_ lowers
 * every timer by one per call and starts conversion to the red Jormungandr form once three kills
 * are counted. m_8119_ eases two client progress floats that m_6972_ turns into a larger box,
 * predicate maps the same values to GeckoLib animations, and m_7380_ and m_7378_ carry every value
 * through NBT.
 */
package net.renverio.eco_mobs.entity.jorvann;

import java.util.EnumSet;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;
import net.renverio.eco_mobs.EcoMobs;
import net.renverio.eco_mobs.blocks.JailBlock;
import net.renverio.eco_mobs.entity.ModEntityTypes;
import net.renverio.eco_mobs.items.ModItems;
import net.renverio.eco_mobs.particle.ModParticleTypes;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

@SuppressWarnings({"all", "deprecation"})
public class Jorvann extends Animal implements IAnimatable, IAnimationTickable, NeutralMob {
    // GeckoLib animation state for this entity; getFactory hands it out and registerControllers
    // attaches the single controller to the AnimationData built from it.
    private AnimationFactory factory = new AnimationFactory(this);

    // Only setAttackTimer and m_7378_ write this value, and it is read back for the
    // "jorvannAttack" NBT key; no goal in this class changes it.
    public static final EntityDataAccessor<Integer> JORVANN_ATTACK_TIMER =
            SynchedEntityData.m_135353_(Jorvann.class, EntityDataSerializers.f_135028_);
    // Shared gate for both ranged goals and EatFish: each needs it at 0 to start. A shot sets it
    // to 300 plus m_188503_(100), and m_6075_ lowers it by one per call, so the next shot waits at
    // least 300 calls.
    public static final EntityDataAccessor<Integer> COOLDOWN =
            SynchedEntityData.m_135353_(Jorvann.class, EntityDataSerializers.f_135028_);
    // Charge timer for a shot: a goal sets it to 60 when it is 0, and the beam fires on goal ticks
    // while it reads 10 or less. While it is above 0, m_7023_ skips the sinking step, EatFish will
    // not start and predicate plays the projectile animation.
    public static final EntityDataAccessor<Integer> SHOOT_TIMER =
            SynchedEntityData.m_135353_(Jorvann.class, EntityDataSerializers.f_135028_);
    // Bit value 1 of this byte marks the red Jormungandr form; setJormungandr changes only that
    // bit and leaves any others as they are.
    public static final EntityDataAccessor<Byte> IS_RED =
            SynchedEntityData.m_135353_(Jorvann.class, EntityDataSerializers.f_135027_);
    // Raised by one in m_214076_ on each kill; m_6075_ starts conversion once it reaches 3. Apart
    // from the NBT restore nothing lowers it.
    public static final EntityDataAccessor<Integer> KILL_COUNTER =
            SynchedEntityData.m_135353_(Jorvann.class, EntityDataSerializers.f_135028_);
    // m_6825_ draws the anger duration from this provider with f_19796_ and stores it through
    // m_7870_.
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);

    // A countdown: m_6075_ sets it to 45 when conversion starts and lowers it by 1 per tick
    // until it reaches 0. While it is above 0, blocks around the entity
    // may be broken and the entity is pushed upward.
    public static final EntityDataAccessor<Integer> TIME_TO_CONVERSION =
            SynchedEntityData.m_135353_(Jorvann.class, EntityDataSerializers.f_135028_);
    // Set by JorvannMeleeGoal while its attack counter is above 10 and cleared when that goal
    // stops; predicate reads it to choose an attack animation.
    public static final EntityDataAccessor<Boolean> IS_ATTACKING =
            SynchedEntityData.m_135353_(Jorvann.class, EntityDataSerializers.f_135035_);
    // Backing store for the NeutralMob accessors further down; nothing else in this class reads
    // it.
    private int remainingPersistentAngerTime;
    @Nullable
    private UUID persistentAngerTarget;

    // Previous and current conversion progress. m_8119_ moves the current value by 1 per call
    // between bounds 0 and 3.5, and m_6972_ scales the box from it.
    public float clientConversionAnimation0;
    public float clientConversionAnimation;

    // Previous and current stand progress, moved by 1 per call between bounds 0 and 12.25 in
    // m_8119_; it only rises while the red form is out of m_20072_. m_6972_ adds it to the height
    // scale.
    public float clientStandAnimation0;
    public float clientStandAnimation;
    // Filter for EatFish: keeps item entities for which m_32063_ is false and m_6084_ is true,
    // holding a stack that matches one of three Items constants; anything else is never chased or
    // eaten.
    public static final Predicate<ItemEntity> FISH_ITEMS = (item) -> !item.m_32063_() && item.m_6084_() && (item.m_32055_().m_150930_(Items.f_42526_) || item.m_32055_().m_150930_(Items.f_42527_) || item.m_32055_().m_150930_(Items.f_42528_));

    // Gives the WATER path type a value of 0, sets f_19793_ to 3.2 and swaps in smooth-swimming
    // move and look controls with the shown speed and turn settings.
    public Jorvann(EntityType<? extends Jorvann> type, Level level) {
        super(type, level);
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        this.f_19793_ = 3.2F;
        this.f_21342_ = new SmoothSwimmingMoveControl(this, 85, 15, 0.1F, 0.2F, false);
        this.f_21365_ = new SmoothSwimmingLookControl(this, 20);
    }

    // Goal that fires a scream beam at a nearby jail block; only the red form actually breaks the
    // block, the common form just plays the effect.
    static class JorvannAttacksJailGoal extends Goal {
        private final Jorvann jorvann;

        JorvannAttacksJailGoal(Jorvann jorv) {
            this.jorvann = jorv;
        }

        /**
         * Starts only without an m_5448_ target. Each JailBlock state in the box grown by 4 adds 2
         * when both JAIL_UP and JAIL_DOWN hold and 1 otherwise, so five doubled blocks score 10
         * and pass, while nine single blocks score 9 and fail.
         */
        public boolean m_8036_() {
            if (this.jorvann.m_5448_() == null){
                int countJail = 0;
                for (BlockState state : jorvann.m_9236_().m_45556_(jorvann.m_20191_().m_82400_(4.0D)).toList()) {
                    if (state.m_60734_() instanceof JailBlock){
                        if (state.m_61143_(JailBlock.JAIL_UP) && state.m_61143_(JailBlock.JAIL_DOWN)){
                            countJail += 2;
                        }else{
                            countJail += 1;
                        }
                    }
                }
                // Besides the jail count, COOLDOWN must be 0 and m_20072_ true, so the goal only
                // starts again once the cooldown set by a previous shot has run out.
                return countJail > 9 && this.jorvann.getCooldown() == 0 && this.jorvann.m_20072_();
            }else{
                return false;
            }
        }
        /**
         * The first call after the timer is 0 arms it at 60; m_6075_ counts it down, and the beam
         * branch runs on calls where it reads 10 or less. The same branch sets COOLDOWN, so
         * m_8036_ fails until that cooldown expires.
         */
        public void m_8037_() {
            if (jorvann.getShootTimer() == 0){
                jorvann.setShootTimer(60);
            }
            if (jorvann.getShootTimer() <= 10){
                // Beam origin sits 1.6 above the entity position, matching the height
                // JorvannShootsGoal uses.
                Vec3 entityVec = jorvann.m_20182_().m_82520_(0.0D, 1.6F, 0.0D);

                BlockPos jailPos = BlockPos.f_121853_;
                // Scans x offsets -6 to 10, y offsets -5 to 9 and z offsets -6 to 9 around the
                // entity, so the box reaches further in the positive directions than the negative
                // ones.
                for(int i = -6; i < 11; i++) {
                    for (int j = -5; j < 10; j++) {
                        for (int k = -6; k < 10; k++) {
                            BlockPos pos = new BlockPos(i + jorvann.m_20185_(), j + jorvann.m_20186_(), k + jorvann.m_20189_());
                            Block block = jorvann.f_19853_.m_8055_(pos).m_60734_();

                            if (block instanceof JailBlock) {
                                jailPos = pos;
                                break;
                            }

                        }
                    }
                }
                // The aim point is the block's integer corner coordinates, not its centre.
                Vec3 target = new Vec3(jailPos.m_123341_(), jailPos.m_123342_(), jailPos.m_123343_());
                Vec3 toJail = target.m_82546_(entityVec);
                Vec3 direction = toJail.m_82541_();
                jorvann.m_21563_().m_24964_(target);
                SimpleParticleType particle = jorvann.isJormungandr() ? ModParticleTypes.RED_JORVANN_SCREAM.get() : ModParticleTypes.COMMON_JORVANN_SCREAM.get();
                // Particles are placed at entityVec plus direction scaled by i for i from 1
                // upward; the bound adds 10 to m_14107_ of the distance, so the trail continues
                // past the jail position.
                for(int i = 1; i < Mth.m_14107_(toJail.m_82553_()) + 10; i++) {
                    Vec3 spawnPos = entityVec.m_82549_(direction.m_82490_(i));
                    // Particles are sent only when the level is a ServerLevel; on any other level
                    // the loop spawns nothing.
                    if(jorvann.f_19853_ instanceof ServerLevel serverLevel) serverLevel.m_8767_(particle, spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, 1, 0, 0, 0, 0);
                }
                // Block breaking happens only in the red form, with drops enabled and this entity
                // passed as the breaker.
                if (jorvann.isJormungandr()){
                    jorvann.f_19853_.m_46953_(jailPos, true, jorvann);
                }
                jorvann.m_5496_(SoundEvents.f_215771_, 3f, 1);
                // Sets COOLDOWN to between 300 and 300 plus the m_188503_(100) result, ending this
                // goal's start window and blocking JorvannShootsGoal and EatFish until it counts
                // down.
                jorvann.setCooldown(300 + jorvann.f_19796_.m_188503_(100));
            }
        }
    }

    // Jormungandr hunts players
    static class JormungandrAttacksPlayer extends NearestAttackableTargetGoal<Player> {
        /**
         * The outer entity is kept so the start check can read its red flag.
         */
        private final Jorvann jorvann;
        JormungandrAttacksPlayer(Jorvann jorv) {
            super(jorv, Player.class, true);
            this.jorvann = jorv;
        }

        /**
         * The red flag is checked first, so the player search in super.m_8036_ is skipped entirely
         * for the common form.
         */
        @Override
        public boolean m_8036_() {
            return jorvann.isJormungandr() && super.m_8036_();
        }
    }

    // Jormungandr roams around on land
    static class JormungandrRandomWalks extends RandomStrollGoal {
        private final Jorvann jorvann;
        JormungandrRandomWalks(Jorvann jorv) {
            super(jorv, 1.2D);
            this.jorvann = jorv;
        }

        /**
         * Restricted to the red form and to times when m_20072_ is false; in water
         * RandomSwimmingGoal covers movement instead.
         */
        @Override
        public boolean m_8036_() {
            return jorvann.isJormungandr() && super.m_8036_() && !jorvann.m_20072_();
        }
    }

    // Jorvann attacks its target from afar while in water
    static class JorvannShootsGoal extends Goal{
        private final Jorvann jorvann;
        /**
         * Set in m_8036_ from m_5448_ and then used by every m_8037_ call for looking, aiming and
         * damage.
         */
        private LivingEntity toShoot;

        JorvannShootsGoal(Jorvann jorv) {
            this.jorvann = jorv;
        }

        /**
         * Needs a target for which m_21224_ is false, m_20280_ under 360 (about 19 blocks, as
         * 19*19 is 361), m_142582_ true, COOLDOWN at 0 and m_20072_ true.
         */
        public boolean m_8036_() {
            if (this.jorvann.m_5448_() != null){
                toShoot = this.jorvann.m_5448_();
                return !toShoot.m_21224_() && toShoot.m_20280_(jorvann) < 360.0D && jorvann.m_142582_(toShoot) && this.jorvann.getCooldown() == 0 && this.jorvann.m_20072_();
            }else{
                return false;
            }
        }
        /**
         * Shares the arm-then-fire timing of JorvannAttacksJailGoal: arm at 60, fire on calls
         * while the timer reads 10 or less, then set COOLDOWN.
         */
        public void m_8037_() {
            jorvann.m_21563_().m_148051_(toShoot);
            if (jorvann.getShootTimer() == 0){
                jorvann.setShootTimer(60);
            }
            if (jorvann.getShootTimer() <= 10){
                Vec3 entityVec = jorvann.m_20182_().m_82520_(0.0D, 1.6F, 0.0D);
                Vec3 target = toShoot.m_146892_().m_82546_(entityVec);
                Vec3 direction = target.m_82541_();
                jorvann.m_21563_().m_24964_(toShoot.m_146892_());
                SimpleParticleType particle = jorvann.isJormungandr() ? ModParticleTypes.RED_JORVANN_SCREAM.get() : ModParticleTypes.COMMON_JORVANN_SCREAM.get();
                // Same particle trail as the jail beam but running 7 steps past the distance's
                // m_14107_ value instead of 10.
                for (int i = 1; i < Mth.m_14107_(target.m_82553_()) + 7; ++i) {
                    Vec3 spawnPos = entityVec.m_82549_(direction.m_82490_(i));
                    if (jorvann.f_19853_ instanceof ServerLevel serverLevel) serverLevel.m_8767_(particle, spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, 1, 0, 0, 0, 0);
                }
                jorvann.m_5496_(SoundEvents.f_215771_, 3f, 1);
                // Deals 10 damage through an EntityDamageSource named "jorvann_shoot" with
                // m_19389_ applied, independent of this mob's own attributes.
                this.toShoot.m_6469_((new EntityDamageSource("jorvann_shoot", jorvann)).m_19389_(), 10.0F);
                // Both push strengths shrink with the target's f_22278_ value r: r = 0 gives 2.5
                // sideways and 0.5 upward, r = 0.4 gives 1.5 and 0.3, and r = 1 gives no push.
                double verticalKnockback = 0.5D * (1.0D - this.toShoot.m_21133_(Attributes.f_22278_));
                double horizontalKnockback = 2.5D * (1.0D - this.toShoot.m_21133_(Attributes.f_22278_));
                this.toShoot.m_5997_(direction.m_7096_() * horizontalKnockback, direction.m_7098_() * verticalKnockback, direction.m_7094_() * horizontalKnockback);
                jorvann.setCooldown(300 + jorvann.f_19796_.m_188503_(100));
            }
        }
    }



    /**
     * Attack melee Goal
     */
    static class JorvannMeleeGoal extends Goal {
        private final Jorvann jorvann;
        /**
         * Captured in m_8036_; m_8045_ ends the goal as soon as m_5448_ returns a different
         * entity.
         */
        private LivingEntity target;
        private final PathNavigation navigation;
        /**
         * Calls left before the next path request; m_8056_ zeroes it so the first m_8037_ call
         * requests a path at once.
         */
        private int timeToRecalcPath;
        /**
         * Attack cycle counter: zero means idle and ready, a positive value counts down through
         * the attacking and hit windows.
         */
        private int ticksToAttack;
        private final double speedModifier;

        /**
         * Claims MOVE, LOOK and TARGET, so goals needing any of these flags cannot run alongside
         * it.
         */
        JorvannMeleeGoal(Jorvann jorvann, double speed) {
            this.jorvann = jorvann;
            this.navigation = jorvann.m_21573_();
            this.speedModifier = speed;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Flag.LOOK, Flag.TARGET));
        }

        /**
         * Rejects targets for which m_21224_ is true, spectators (m_5833_) and players for whom
         * m_7500_ is true.
         */
        public boolean m_8036_() {
            LivingEntity livingentity = this.jorvann.m_5448_();

            if (livingentity != null && !livingentity.m_21224_()) {
                if (livingentity.m_5833_() || (livingentity instanceof Player player && player.m_7500_())) {
                    return false;
                }

                this.target = this.jorvann.m_5448_();

                return true;
            }

            return false;
        }

        public boolean m_8045_() {
            LivingEntity livingentity = this.jorvann.m_5448_();

            if (livingentity == null) {
                return false;
            } else if (!livingentity.m_6084_()) {
                return false;
            } else if (livingentity instanceof Player player && (player.m_5833_() || player.m_7500_())) {
                return false;
            } else if (livingentity != this.target) {
                return false;
            }

            // Goes on only against the target it started with, and only while that target is
            // within 20 blocks, compared as squared distances (400).
            return this.jorvann.m_20280_(this.target) <= 20.0D * 20.0D;
        }

        /**
         * Returns true unconditionally.
         */
        public boolean m_183429_() {
            return true;
        }

        /**
         * Sets m_21561_ to true and zeroes both counters so each run begins with an immediate path
         * request and no pending swing.
         */
        public void m_8056_() {
            this.jorvann.m_21561_(true);

            this.timeToRecalcPath = 0;
            this.ticksToAttack = 0;
        }

        /**
         * If EntitySelector.f_20406_ rejects the current target it is dropped via m_6710_(null);
         * the flag reset below stops predicate from holding an attack animation after the goal
         * ends.
         */
        public void m_8041_() {
            LivingEntity livingentity = this.jorvann.m_5448_();

            if (!EntitySelector.f_20406_.test(livingentity)) {
                this.jorvann.m_6710_(null);
            }

            this.target = null;
            this.jorvann.m_21561_(false);
            this.ticksToAttack = 0;
            this.jorvann.setIsAttacking(false);
            this.jorvann.m_21573_().m_26573_();
        }

        /**
         * Starts a cycle only when the target is within getAttackReachSqr and no cycle is running.
         * With a value of 45 from m_183277_, the first decrement gives 44; IS_ATTACKING stays set
         * while the counter is 44 down to 11, and m_7327_ runs on each call where it reads 14, 13,
         * 12 or 11.
         */
        public void m_8037_() {
            this.jorvann.m_21563_().m_24960_(this.target, 30.0F, 30.0F);
            double distanceSqr = this.jorvann.m_20275_(this.target.m_20185_(), this.target.m_20186_(), this.target.m_20189_());

            if (distanceSqr <= this.getAttackReachSqr(this.target) && this.ticksToAttack == 0) {
                this.ticksToAttack = this.m_183277_(45);
            }

            if (this.ticksToAttack > 0) {
                this.ticksToAttack--;
            }

            if (ticksToAttack > 10){
                jorvann.setIsAttacking(true);
            }else{
                jorvann.setIsAttacking(false);
            }

            if (ticksToAttack > 10 && ticksToAttack < 15) {
                this.jorvann.m_6674_(InteractionHand.MAIN_HAND);
                this.jorvann.m_7327_(this.target);
            }

            // Path requests are spaced by m_183277_(10) calls and skipped when the target is over
            // 20 blocks away (400 squared).
            if (--this.timeToRecalcPath <= 0) {
                this.timeToRecalcPath = this.m_183277_(10);

                if (this.jorvann.m_20280_(this.target) <= 20.0D * 20.0D) {
                    this.navigation.m_5624_(this.target, this.speedModifier);
                }
            }
        }

        /**
         * Squares twice this mob's m_20205_ and adds the target's m_20205_ unsquared: with 1.5 for
         * this mob and 0.6 for the target, 3*3 + 0.6 gives 9.6, about 3.1 blocks.
         */
        protected double getAttackReachSqr(LivingEntity entity) {
            return this.jorvann.m_20205_() * 2.0F * this.jorvann.m_20205_() * 2.0F + entity.m_20205_();
        }
    }

    /**
     * Amphibious navigation so the entity can path both through water and on land
     */
    protected PathNavigation m_6037_(Level level) {
        return new AmphibiousPathNavigation(this, level);
    }

    // Returns 0 for every position, so no block is scored above another by this method.
    @Override
    public float m_5610_(BlockPos pos, LevelReader level) {
        return 0.0F;
    }

    /**
     * Actual Goals assigning and addition
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new TryFindWaterGoal(this));
        this.f_21345_.m_25352_(3, new JorvannAttacksJailGoal(this));
        this.f_21345_.m_25352_(4, new RandomSwimmingGoal(this, 1.0D, 10));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(3, new Jorvann.JormungandrRandomWalks(this));
        this.f_21345_.m_25352_(5, new EatFish());
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(3, new Jorvann.JorvannMeleeGoal(this, 1.2D));
        this.f_21345_.m_25352_(7, new Jorvann.JorvannShootsGoal(this));

        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractFish.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Guardian.class, true));
        this.f_21346_.m_25352_(2, new JormungandrAttacksPlayer(this));
    }

    // Eye height is scaled down unless a Jormungandr is out of the water
    @Override
    public float m_6431_(Pose pose, EntityDimensions dimensions) {
        // For example, a base eye height of 2.0 becomes 1.8 for a red form on land and 0.4 in
        // every other case.
        return super.m_6431_(pose, dimensions) * (!this.m_20072_() && this.isJormungandr() ? 0.9f : 0.2f);
    }

    // Null is never allied and the entity is allied with itself; after the super check, two
    // Jorvann count as allies only when both return null from m_5647_.
    @Override
    public boolean m_7307_(Entity entity) {
        if (entity == null) {
            return false;
        } else if (entity == this){
            return true;
        } else if (super.m_7307_(entity)){
            return true;
        } else if (entity instanceof Jorvann){
            return this.m_5647_() == null && entity.m_5647_() == null;
        }
        return false;
    }

    // When m_6142_ and m_20069_ hold, movement is applied here and then scaled by 0.9, so a speed
    // of 1.0 falls to 0.9 and then 0.81 over two calls. Without a target and with no shot
    // charging, a small downward push of 0.005 is added each call.
    @Override
    public void m_7023_(Vec3 travelVector) {
        if (this.m_6142_() && this.m_20069_()) {
            this.m_19920_(this.m_6113_(), travelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.9D));
            if (this.m_5448_() == null && this.getShootTimer() <= 0){
                this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.005D, 0.0D));
            }
        } else {
            super.m_7023_(travelVector);
        }
    }

    // The NeutralMob accessors below only store and return the anger target and remaining time
    // held in the two fields above.
    @Override
    public void m_6925_(@Nullable UUID target) {
        this.persistentAngerTarget = target;
    }
    // Draws a fresh duration from PERSISTENT_ANGER_TIME using f_19796_ and stores it through
    // m_7870_.
    @Override
    public void m_6825_() {
        this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
    }

    @Override
    public void m_7870_(int time) {
        this.remainingPersistentAngerTime = time;
    }
    @Override
    public int m_6784_() {
        return this.remainingPersistentAngerTime;
    }
    @Nullable
    @Override
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    // When m_21525_ is true, air is refilled to m_6062_ each call and nothing else below runs.
    // Otherwise each progress float is compared with its previous value before updating, so
    // m_6210_ is called on every call where the last step changed it.
    @Override
    public void m_8119_() {
        super.m_8119_();

        if (this.m_21525_()){
            this.m_20301_(this.m_6062_());
        }else{
            if (clientStandAnimation != clientStandAnimation0) this.m_6210_();
            clientStandAnimation0 = clientStandAnimation;
            // Rising by 1 per call, stand progress goes 0, 1, ... 12, then 12.25, so it reaches
            // the top on the 13th call.
            if(isJormungandr() && !m_20072_()) clientStandAnimation = Mth.m_14036_(clientStandAnimation + 1f, 0f, 12.25f);
            else clientStandAnimation = Mth.m_14036_(clientStandAnimation - 1, 0f, 12.25f);

            if (clientConversionAnimation != clientConversionAnimation0) this.m_6210_();
            clientConversionAnimation0 = clientConversionAnimation;
            // Conversion progress goes 1, 2, 3, then 3.5, reaching the top on the fourth call
            // after the red flag is set.
            if(isJormungandr()) clientConversionAnimation = Mth.m_14036_(clientConversionAnimation + 1f, 0f, 3.5f);
            else clientConversionAnimation = Mth.m_14036_(clientConversionAnimation - 1f, 0f, 3.5f);

            // During the conversion countdown the entity is pushed upward each call, 0.125 in
            // m_20072_ and 0.025 otherwise.
            if(this.getTimeToConversion() > 0){
                if(this.m_20072_()) {
                    this.m_20256_(this.m_20184_().m_82520_(0.0D, 0.125D, 0.0D));
                }else{
                    this.m_20256_(this.m_20184_().m_82520_(0.0D, 0.025D, 0.0D));
                }
            }

            // Starting from 45, this covers countdown values 45 to 11: the entity faces the
            // m_45930_ result within 5 if there is one, else m_19915_(0, 0) is applied.
            if(this.getTimeToConversion() > 10){
                if(this.f_19853_.m_45930_(this, 5D) != null){
                    this.m_21563_().m_148051_(this.f_19853_.m_45930_(this, 5D));
                }else{
                    this.m_19915_(0f, 0f);
                }
            }


            // The common form stranded on land with f_19861_ set hops: 0.5 upward plus a sideways
            // push of (r*2-1)*0.2, which spans -0.2 to 0.2 as r runs from 0 to 1, and a new yaw up
            // to 360. f_19861_ is cleared and f_19812_ set right away.
            if(!this.m_20072_() && !isJormungandr() && this.f_19861_){
                this.m_20256_(this.m_20184_().m_82520_((this.f_19796_.m_188501_() * 2f - 1f) * 0.2f, 0.5d, (this.f_19796_.m_188501_() * 2f - 1f) * 0.2f));
                this.m_146922_(f_19796_.m_188501_() * 360f);
                this.f_19861_ = false;
                this.f_19812_ = true;
            }
        }

    }

    // Width scales by 1 + conversion/6 and height adds a further 1 + stand/6 once stand progress
    // is above 0. Fully converted and standing (3.5 and 12.25) gives width 1.583 and height 1.583
    // + 3.042 = 4.625; converted but not standing keeps both at 1.583.
    @Override
    public EntityDimensions m_6972_(Pose pose) {
        EntityDimensions entitysize = super.m_6972_(pose);

        if (this.clientConversionAnimation > 0){
            float sizeConversionScale = this.clientConversionAnimation / 6.0f;
            float scale = 1.0f + sizeConversionScale;
            float heightScale = 0;
            if (this.clientStandAnimation > 0){
                float sizeHeight = this.clientStandAnimation / 6.0f;
                heightScale += 1.0f + sizeHeight;
            }
            return entitysize.m_20390_(scale, scale + heightScale);
        }
        else{
            return entitysize;
        }
    }

    // Damage is the f_22281_ attribute value cast to int, so 25.0 from createAttributes deals 25;
    // m_19970_ runs only when m_6469_ reports the hit landed.
    public boolean m_7327_(Entity entity) {
        boolean hurt = entity.m_6469_(DamageSource.m_19370_(this), (int) this.m_21133_(Attributes.f_22281_));
        if (hurt) {
            this.m_19970_(this, entity);
        }
        return hurt;
    }


    // Each true result from super raises the kill counter and logs the new total; the fourth
    // kill-counting call after three prior kills is not needed, as m_6075_ converts at 3.
    @Override
    public boolean m_214076_(ServerLevel level, LivingEntity entity) {
        if (super.m_214076_(level, entity)){
            this.addKillToJorCount();
            EcoMobs.LOGGER.info("Kills of {}: {}", this, this.getKillsCount());
        }
        return super.m_214076_(level, entity);
    }

    // A change to the red flag triggers m_6210_ before super handles the update, so the box
    // follows the form change on both sides.
    @Override
    public void m_7350_(EntityDataAccessor<?> accessor) {
        if(IS_RED.equals(accessor)) {
            this.m_6210_();
        }
        super.m_7350_(accessor);
    }

    // When f_19862_ is set and the Forge mob griefing event allows it, leaves in the box grown by
    // 0.35 are broken with drops; m_6135_ runs only if no leaves broke and f_19861_ is set.
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.f_19862_ && ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this)) {
            boolean brokeLeaves = false;
            AABB aabb = this.m_20191_().m_82400_(0.35D);
            for (BlockPos blockPos : BlockPos.m_121976_(Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82289_), Mth.m_14107_(aabb.f_82290_), Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_), Mth.m_14107_(aabb.f_82293_))) {
                Block block = this.f_19853_.m_8055_(blockPos).m_60734_();
                if (block instanceof LeavesBlock) brokeLeaves = this.f_19853_.m_46953_(blockPos, true, this) || brokeLeaves;
            }
            if (!brokeLeaves && this.f_19861_) this.m_6135_();
        }

        // Breaks surrounding blocks while converting
        if (this.getTimeToConversion() > 0 && ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this)) {
            boolean brokeBlock = false;
            // The box grows 0.75 vertically but only 0.35 sideways. Blocks tagged f_144287_ and
            // the two Blocks constants checked below are left standing, and level event 1022 is
            // fired once per call only if at least one block broke.
            AABB aabb = this.m_20191_().m_82377_(0.35D, 0.75D, 0.35D);
            for (BlockPos blockPos : BlockPos.m_121976_(Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82289_), Mth.m_14107_(aabb.f_82290_), Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_), Mth.m_14107_(aabb.f_82293_))) {
                BlockState state = this.f_19853_.m_8055_(blockPos);
                if (!state.m_204336_(BlockTags.f_144287_) && !state.m_60713_(Blocks.f_49990_) && !state.m_60713_(Blocks.f_49991_)) {
                    brokeBlock = this.f_19853_.m_46953_(blockPos, true, this) || brokeBlock;
                }
            }
            if (brokeBlock) {
                this.f_19853_.m_5898_(null, 1022, this.m_20183_(), 0);
            }
        }
    }

    // Handles air, counts down the timers and converts into a Jormungandr after three kills
    @Override
    public void m_6075_() {
        int air = this.m_20146_();
        super.m_6075_();
        if (!this.m_21525_()) {
            this.handleAirSupply(air);
        }
        if (this.getCooldown() > 0) {
            this.setCooldown(this.getCooldown() - 1);
        }
        if (this.getShootTimer() > 0) {
            this.setShootTimer(this.getShootTimer() - 1);
        }
        if (this.getTimeToConversion() > 0) {
            this.setTimeToConversion(this.getTimeToConversion() - 1);
        }
        if (this.getKillsCount() >= 3 && !this.isJormungandr()) {
            this.setTimeToConversion(45);
            this.setJormungandr(true);
        }
    }

    // Loses air out of water and takes drowning damage; a Jormungandr keeps a huge air supply
    protected void handleAirSupply(int air) {
        if (this.m_6084_() && !this.m_20071_()){
            this.m_20301_(air - 1);
            if(this.m_20146_() == -20) {
                this.m_20301_(0);
                this.m_6469_(DamageSource.f_19324_, 2.0F);
            }
        }else if(!this.isJormungandr()){
            this.m_20301_(this.m_6062_());
        }else{
            this.m_20301_(250000);
        }
    }

    // Adds 600 air capped at m_6062_, so 2700 becomes 3000 rather than 3300.
    public void rehydrate() {
        int air = this.m_20146_() + 600;
        this.m_20301_(Math.min(air, this.m_6062_()));
    }

    public int m_6062_() {
        return 3000;
    }

    public boolean m_6785_(double distance) {
        return false;
    }

    public boolean m_6040_() {
        return true;
    }
    public MobType m_6336_() {
        return MobType.f_21644_;
    }

    public boolean m_6063_() {
        return false;
    }

    // The accessors below only get or set their synced entries; all seven must have been defined
    // in m_8097_ before first use.
    public boolean isAttacking() {
        return this.f_19804_.m_135370_(IS_ATTACKING);
    }
    public void setIsAttacking(boolean value) {
        this.f_19804_.m_135381_(IS_ATTACKING, value);
    }


    public int getTimeToConversion() {
        return this.f_19804_.m_135370_(TIME_TO_CONVERSION);
    }
    public void setTimeToConversion(int timeToConversion) {
        this.m_20088_().m_135381_(TIME_TO_CONVERSION, timeToConversion);
    }


    public int getCooldown() {
        return this.f_19804_.m_135370_(COOLDOWN);
    }
    public void setCooldown(int cooldown) {
        this.f_19804_.m_135381_(COOLDOWN, cooldown);
    }

    public int getShootTimer() {
        return this.f_19804_.m_135370_(SHOOT_TIMER);
    }
    public void setShootTimer(int shootTimer) {
        this.f_19804_.m_135381_(SHOOT_TIMER, shootTimer);
    }

    // Tests bit value 1, so a stored byte of 3 reads as red and 2 does not.
    public boolean isJormungandr() {
        return (this.f_19804_.m_135370_(IS_RED) & 1) != 0;
    }
    // Turning the flag on sets the f_22276_ base value to 1200, m_21153_ to 1200 and air to
    // 250000. Turning it off masks with -2, which clears only the lowest bit (3 becomes 2), and
    // restores the base value to 200 without touching m_21153_.
    public void setJormungandr(boolean value) {
        byte flags = this.f_19804_.m_135370_(IS_RED);
        if (value) {
            this.f_19804_.m_135381_(IS_RED, (byte)(flags | 1));
            this.m_21051_(Attributes.f_22276_).m_22100_(1200.0D);
            this.m_21153_(1200);
            this.m_20301_(250000);

        } else {
            this.f_19804_.m_135381_(IS_RED, (byte)(flags & -2));
            this.m_21051_(Attributes.f_22276_).m_22100_(200.0D);
        }
    }

    public int getKillsCount() {
        return this.f_19804_.m_135370_(KILL_COUNTER);
    }
    // Reads the current count and writes it back plus one.
    public void addKillToJorCount() {
        this.m_20088_().m_135381_(KILL_COUNTER, getKillsCount()+1);
    }

    // Writes each synced value under its own key; IS_RED goes in as the raw byte so every bit is
    // preserved, and m_21678_ adds the NeutralMob anger data.
    @Override
    public void m_7380_(@NotNull CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("jorvannAttack", getAttackTimer());
        compound.m_128405_("generalCooldown", getCooldown());
        compound.m_128405_("shootTimer", getShootTimer());
        compound.m_128344_("isRed", this.f_19804_.m_135370_(IS_RED));
        compound.m_128405_("killCountJor", getKillsCount());
        compound.m_128405_("timeToJor", getTimeToConversion());
        compound.m_128379_("isAttacking", isAttacking());

        this.m_21678_(compound);
    }

    /**
     * Reads back the NBT tags written by the save method above
     * so that they are not lost when the entity is unloaded (or chunk-
     * unsaved).
     */
    @Override
    public void m_7378_(@NotNull CompoundTag compound) {
        // IS_RED is restored as a raw byte rather than through setJormungandr, so the attribute,
        // m_21153_ and air changes there do not rerun on load. A restored red flag also keeps
        // m_6075_ from starting a second conversion when the kill count is already 3 or more.
        super.m_7378_(compound);
        this.f_19804_.m_135381_(JORVANN_ATTACK_TIMER, compound.m_128451_("jorvannAttack"));
        this.setCooldown(compound.m_128451_("generalCooldown"));
        this.setShootTimer(compound.m_128451_("shootTimer"));
        this.f_19804_.m_135381_(IS_RED, compound.m_128445_("isRed"));
        this.f_19804_.m_135381_(KILL_COUNTER, compound.m_128451_("killCountJor"));
        this.setTimeToConversion(compound.m_128451_("timeToJor"));
        this.setIsAttacking(compound.m_128471_("isAttacking"));

        this.m_147285_(this.f_19853_, compound);
    }

    // Builds a fresh Jorvann with m_6863_(true) and m_146762_(-24000); the partner mob passed in
    // is not used.
    @Nullable
    public Jorvann getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) {
        Jorvann entityToSpawn = new Jorvann(ModEntityTypes.JORVANN.get(), serverWorld);
        entityToSpawn.m_6863_(true);
        entityToSpawn.m_146762_(-24000);
        return entityToSpawn;
    }

    // Uses the Forge NetworkHooks packet to send this entity's spawn to clients.
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    // Defines the starting value of each of the seven accessors declared above, all zero or false;
    // the getters and setters read these entries.
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.m_20088_().m_135372_(JORVANN_ATTACK_TIMER, 0);
        this.m_20088_().m_135372_(COOLDOWN, 0);
        this.m_20088_().m_135372_(SHOOT_TIMER, 0);
        this.m_20088_().m_135372_(IS_RED, (byte)0);
        this.m_20088_().m_135372_(KILL_COUNTER, 0);
        this.m_20088_().m_135372_(TIME_TO_CONVERSION, 0);
        this.m_20088_().m_135372_(IS_ATTACKING, false);
    }

    public int getAttackTimer() {
        return this.m_20088_().m_135370_(JORVANN_ATTACK_TIMER);
    }

    public void setAttackTimer(int timer) {
        this.m_20088_().m_135381_(JORVANN_ATTACK_TIMER, timer);
    }

    // The f_22276_ value of 200 matches what setJormungandr(false) restores, f_22281_ of 25 is
    // what m_7327_ deals, and f_22278_ of 1.0 sits at the top of the ranged goal's push formula.
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.5D);
        builder = builder.m_22268_(Attributes.f_22276_, 200.0D);
        builder = builder.m_22268_(Attributes.f_22284_, 0.3D);
        builder = builder.m_22268_(Attributes.f_22281_, 25.0D);
        builder = builder.m_22268_(Attributes.f_22282_, 1.0D);
        builder = builder.m_22268_(Attributes.f_22278_, 1.0D);
        return builder;
    }

    // One controller named "controller" with 8 passed as its transition length, driven by
    // predicate.
    @Override
    public void registerControllers(AnimationData data) {
        AnimationController<Jorvann> controller = new AnimationController<>(this, "controller",
                8, this::predicate);
        data.addAnimationController(controller);
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        // Moving in water, or moving on land as Jormungandr, is checked first, but only when no
        // shot is charging and no conversion is running, so the projectile and grow_to animations
        // take over during those timers. After that, the order decides which attack or idle
        // animation wins.
        if(this.m_20184_().m_165925_() > 1.0E-7D && (this.m_20072_() || this.isJormungandr()) && getShootTimer() == 0 && getTimeToConversion() == 0) {
            if (this.isJormungandr() && !m_20072_()){
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.jorvann.out_of_water_jormungandr", true));
            }else{
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.jorvann.swim", true));
            }
        }else if(getShootTimer() > 0){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.jorvann.projectile", false));
        }else if(getTimeToConversion() > 0){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.jorvann.grow_to", false));
        }else if(isAttacking() && this.isJormungandr() && !m_20072_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.jorvann.jormun_ground_attack", false));
        }else if(isAttacking() && this.m_20072_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.jorvann.attack", false));
        }else if(this.m_20072_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.jorvann.swim_idle", true));
        }else if(!this.isJormungandr()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.jorvann.out_of_water", true));
        }else if(this.isJormungandr()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.jorvann.jormun_idle", true));
        }
        return PlayState.CONTINUE;
    }
    // Returns STOP unless an attack animation applies, so a controller using it would play only
    // the two attack clips.
    private <E extends IAnimatable>PlayState predicateNoTransition(AnimationEvent<E> event) {
        if(isAttacking() && this.isJormungandr() && !m_20072_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.jorvann.jormun_ground_attack", false));
            return PlayState.CONTINUE;
        }else if(isAttacking() && this.m_20072_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.jorvann.attack", false));
            return PlayState.CONTINUE;
        }

        return PlayState.STOP;
    }

    // Returns f_19797_ as the GeckoLib tick source.
    public int tickTimer() {
        return this.f_19797_;
    }

    // Eats nearby fish items and drops a silver crystal fragment
    class EatFish extends Goal {
        /**
         * Holds an f_19797_ value before which the goal may not start; separate from the synced
         * COOLDOWN. Stopping at f_19797_ 1000 with m_188503_(200) giving 150 blocks it until 1150.
         */
        private int cooldown;

        /**
         * Besides the cooldown, needs a FISH_ITEMS match within 8 blocks on each axis, no m_5448_
         * target, and shot timer, conversion countdown and COOLDOWN all at 0.
         */
        public boolean m_8036_() {
            if (this.cooldown > Jorvann.this.f_19797_) return false;
            List<ItemEntity> list = Jorvann.this.f_19853_.m_6443_(ItemEntity.class, Jorvann.this.m_20191_().m_82377_(8.0D, 8.0D, 8.0D), FISH_ITEMS);
            return !list.isEmpty() && Jorvann.this.m_5448_() == null && Jorvann.this.getShootTimer() == 0 && Jorvann.this.getTimeToConversion() == 0 && Jorvann.this.getCooldown() == 0;
        }
        /**
         * Paths toward the first listed item and clears the cooldown for the run.
         */
        public void m_8056_() {
            List<ItemEntity> list = Jorvann.this.f_19853_.m_6443_(ItemEntity.class, Jorvann.this.m_20191_().m_82377_(8.0D, 8.0D, 8.0D), FISH_ITEMS);
            if (!list.isEmpty()) {
                Jorvann.this.m_21573_().m_5624_(list.get(0), 1.2F);
            }
            this.cooldown = 0;
        }
        // Cooldown before eating again
        public void m_8041_() {
            this.cooldown = Jorvann.this.f_19797_ + Jorvann.this.f_19796_.m_188503_(200);
        }

        protected double getAttackReachSqr(ItemEntity item){
            return Jorvann.this.m_20205_() * 2.0F * Jorvann.this.m_20205_() * 2.0F + item.m_20205_();
        }

        /**
         * Re-queries every call and keeps pathing to whichever item is listed first. Within
         * getAttackReachSqr of it, the item is removed, a SILVER_CRYSTAL_FRAGMENT spawns 1.2 above
         * this entity and the cooldown is set, so at most one item is eaten per call.
         */
        public void m_8037_() {
            List<ItemEntity> list = Jorvann.this.f_19853_.m_6443_(ItemEntity.class, Jorvann.this.m_20191_().m_82377_(8.0D, 8.0D, 8.0D), FISH_ITEMS);
            if (!list.isEmpty()) {
                Jorvann.this.m_21573_().m_5624_(list.get(0), 1.2F);
                double distanceSqr = Jorvann.this.m_20275_(list.get(0).m_20185_(), list.get(0).m_20186_(), list.get(0).m_20189_());

                if (distanceSqr <= this.getAttackReachSqr(list.get(0))) {
                    Jorvann.this.m_5496_(SoundEvents.f_11788_, 1f, 1f);
                    list.get(0).m_146870_();
                    Jorvann.this.f_19853_.m_7967_(new ItemEntity(
                            Jorvann.this.f_19853_,
                            Jorvann.this.m_20185_(),
                            Jorvann.this.m_20186_() + 1.2D,
                            Jorvann.this.m_20189_(),
                            new ItemStack(ModItems.SILVER_CRYSTAL_FRAGMENT.get())
                    ));
                    this.cooldown = Jorvann.this.f_19797_ + Jorvann.this.f_19796_.m_188503_(200);
                }

            }
        }
    }

    // Delegates to getBreedOffspring, which ignores the partner mob.
    @Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        return this.getBreedOffspring(serverLevel, ageableMob);
    }

}
