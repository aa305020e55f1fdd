/*
 * A baby Turterr mob that adopts a mother, hides when hurt and, once its age reaches ticksToGrow,
 * is replaced by an adult Turterr. Hide time, parent-search time, hide length and mother UUID are
 * synced entity data, so the client's animation predicate sees the same values; age and
 * shouldLookForPlayer are plain fields. Each m_8107_ call with f_46443_ false counts the hide and
 * search timers down and the age up, while m_6075_ looks for a Turterr or player to adopt as long
 * as no mother UUID is set and the search timer is positive. The follow and stroll goals then keep
 * the baby near whoever was adopted.
 */
package net.renverio.eco_mobs.entity.turterr;

import java.util.EnumSet;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkHooks;
import net.renverio.eco_mobs.EcoMobs;
import net.renverio.eco_mobs.entity.ModEntityTypes;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class BabyTurterr extends PathfinderMob implements IAnimatable, IAnimationTickable {
    /**
     * Shared and mutable: changing it moves the growth point of every baby, and ageUp also passes
     * its negative to the new adult's m_146762_.
     */
    public static int ticksToGrow = 24000;
    private static final EntityDataAccessor<Integer> HIDE_TIME;
    private static final EntityDataAccessor<Integer> SEARCH_FOR_PARENT;
    /**
     * When true, searchParents skips the Turterr pass, so only a player can be adopted; saved as
     * ShouldLookForPlayer.
     */
    public boolean shouldLookForPlayer;
    /**
     * Age in ticks, raised by one per server step and by feeding; kept only on this side and saved
     * as Age.
     */
    private int age;
    /**
     * Length of the current hide, chosen when damage starts it; the animation predicate compares
     * the countdown against it.
     */
    private static final EntityDataAccessor<Integer> RANDOM_TICK_HIDE;
    private AnimationFactory factory;
    /**
     * An empty Optional means no mother; getMotherUUID turns it into null.
     */
    protected static final EntityDataAccessor<Optional<UUID>> MOTHER_UUID;

    public BabyTurterr(EntityType<? extends BabyTurterr> type, Level level) {
        super(type, level);
        this.shouldLookForPlayer = false;
        this.factory = new AnimationFactory(this);
    }

    /**
     * Lower numbers win when goals compete for the same flags, so following the mother (1) comes
     * before strolling (2).
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(2, new BabyTurterrRandomStrollGoal(this));
        this.f_21345_.m_25352_(1, new BabyTurterrFollowAdult(this));
        this.f_21345_.m_25352_(3, new MoveTowardsTargetGoal(this, 0.9, 32.0F));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new HurtByTargetGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.175);
        builder = builder.m_22268_(Attributes.f_22276_, 50.0);
        builder = builder.m_22268_(Attributes.f_22284_, 0.5);
        builder = builder.m_22268_(Attributes.f_22281_, 1.0);
        builder = builder.m_22268_(Attributes.f_22282_, 1.0);
        builder = builder.m_22268_(Attributes.f_22278_, 0.3);
        return builder;
    }

    public void m_6075_() {
        super.m_6075_();
        // A mother at m_21223_ of 0 or less is dropped and a new 920-tick search begins, unless
        // the mother is a player, who stays adopted. getMother is null off a ServerLevel, so this
        // only happens on the server.
        if (this.getMother() != null && this.getMother().m_21223_() <= 0.0F) {
            EcoMobs.LOGGER.info("Mother of {} killed", this);
            if (!(this.getMother() instanceof Player)) {
                this.setMotherUUID(null);
                this.setSearchForParent(920);
            }
        }

        // The scan depends on the UUID, not on getMother: a baby whose mother UUID is set but
        // whose mother is not found does not search again.
        if (this.getMotherUUID() == null && this.getSearchForParent() > 0) {
            List<? extends Turterr> list = this.f_19853_.m_45976_(Turterr.class, this.m_20191_().m_82377_(16.0, 6.0, 16.0));
            List<? extends Player> playerList = this.f_19853_.m_45976_(Player.class, this.m_20191_().m_82377_(16.0, 6.0, 16.0));
            this.searchParents(list, playerList);
        }

    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * On a server level Turterr are tried before players and each pass takes the first match in
     * list order, so a player is adopted only when no adult Turterr was; the second check of
     * getMother() sees the UUID just set.
     */
    public void searchParents(List<? extends Turterr> list, List<? extends Player> playerList) {
        double motionX;
        double motionY;
        double motionZ;
        if (list != null && this.getMother() == null && !this.shouldLookForPlayer) {
            // the first living adult Turterr nearby becomes the mother; a dying one is not taken again
            for (Turterr turtle : list) {
                if (turtle.m_6162_() || turtle.m_21224_()) {
                    continue;
                }

                // Three random draws scaled by 0.02 give the particle a small drift.
                motionX = this.f_19796_.m_188583_() * 0.02;
                motionY = this.f_19796_.m_188583_() * 0.02;
                motionZ = this.f_19796_.m_188583_() * 0.02;
                this.f_19853_.m_7106_(ParticleTypes.f_123750_, this.m_20208_(1.0), this.m_20187_() + 0.5, this.m_20262_(1.0), motionX, motionY, motionZ);
                this.setMotherUUID(turtle.m_20148_());
                break;
            }
        }

        if (playerList != null && this.getMother() == null) {
            // otherwise the first non-spectator player nearby is adopted as mother
            for (Player player : playerList) {
                if (player.m_5833_()) {
                    continue;
                }

                motionX = this.f_19796_.m_188583_() * 0.02;
                motionY = this.f_19796_.m_188583_() * 0.02;
                motionZ = this.f_19796_.m_188583_() * 0.02;
                this.f_19853_.m_7106_(ParticleTypes.f_123750_, this.m_20208_(1.0), this.m_20187_() + 0.5, this.m_20262_(1.0), motionX, motionY, motionZ);
                this.setMotherUUID(player.m_20148_());
                // Adopting a player also marks every criterion from m_8219_ of the
                // eco_mobs:mother_of_other_creature progress through m_135988_, skipped when
                // m_8193_ is already true.
                if (player instanceof ServerPlayer serverPlayer) {
                    Advancement advancement = serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("eco_mobs:mother_of_other_creature"));
                    AdvancementProgress progress = serverPlayer.m_8960_().m_135996_(advancement);
                    if (!progress.m_8193_()) {
                        for (String criterion : progress.m_8219_()) {
                            serverPlayer.m_8960_().m_135988_(advancement, criterion);
                        }
                    }
                }
                // Returning here stops at the first eligible player, so at most one player is
                // adopted per call.
                return;
            }
        }
    }

    public EntityDimensions m_6972_(Pose pose) {
        EntityDimensions dimensions = super.m_6972_(pose);
        // While the hide timer runs the base dimensions go through m_20390_(1.0F, 0.75F); m_6210_
        // is called when a hide starts and when it ends so the change takes effect.
        return this.getHideTimer() > 0 ? dimensions.m_20390_(1.0F, 0.75F) : dimensions;
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        // A baby spawned with no mother UUID gets the same 920-tick search window as one whose
        // mother died.
        if (this.getMotherUUID() == null) {
            this.setSearchForParent(920);
        }

        return super.m_6518_(levelAccessor, difficulty, spawnType, data, tag);
    }

    public void registerControllers(AnimationData data) {
        AnimationController<BabyTurterr> controller = new AnimationController<>(this, "controller", 10.0F, this::predicate);
        data.addAnimationController(controller);
    }

    /**
     * Hiding takes priority over walking. When the baby is neither moving nor hiding, it plays
     * "play" through one 100-tick stretch in three (offset by its id), otherwise "idle"; the
     * choice holds for the stretch, so the animation is not restarted on every call.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (this.m_20184_().m_165925_() > 1.0E-7 && this.getHideTimer() <= 0) {
            event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.baby_turterr.walk", true));
        } else if (this.getHideTimer() > 0) {
            // "hide" plays for the first 40 ticks of the countdown, e.g. randomTickHide 150 gives
            // timer 150 down to 110, then "stay_hiding". RANDOM_TICK_HIDE is not saved, so after
            // loading it is 0 and only "stay_hiding" plays.
            int randomTickHide = this.f_19804_.m_135370_(RANDOM_TICK_HIDE);
            if (this.getHideTimer() <= randomTickHide && this.getHideTimer() >= randomTickHide - 40) {
                event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.baby_turterr.hide", false));
            } else {
                event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.baby_turterr.stay_hiding", true));
            }
        } else if ((this.f_19797_ / 100 + this.m_19879_()) % 3 == 0) {
            event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.baby_turterr.play", false));
        } else {
            event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.baby_turterr.idle", true));
        }

        return PlayState.CONTINUE;
    }

    /**
     * Every accessor read by the getters gets its starting value here: both timers and the hide
     * length at 0 and no mother.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(HIDE_TIME, 0);
        this.f_19804_.m_135372_(SEARCH_FOR_PARENT, 0);
        this.f_19804_.m_135372_(RANDOM_TICK_HIDE, 0);
        this.f_19804_.m_135372_(MOTHER_UUID, Optional.empty());
    }

    public int getHideTimer() {
        return this.f_19804_.m_135370_(HIDE_TIME);
    }

    public void setHideTimer(int timer) {
        this.m_20088_().m_135381_(HIDE_TIME, timer);
    }

    public int getSearchForParent() {
        return this.f_19804_.m_135370_(SEARCH_FOR_PARENT);
    }

    public void setSearchForParent(int timer) {
        this.m_20088_().m_135381_(SEARCH_FOR_PARENT, timer);
    }

    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("hidingTime", this.getHideTimer());
        compound.m_128405_("searchForParent", this.getSearchForParent());
        compound.m_128405_("Age", this.age);
        // MotherTag is written only while a mother UUID is set; m_7378_ reads it back only when
        // present, so a baby saved without one loads with none.
        if (this.getMotherUUID() != null) {
            compound.m_128365_("MotherTag", NbtUtils.m_129226_(this.getMotherUUID()));
        }
        compound.m_128379_("ShouldLookForPlayer", this.shouldLookForPlayer);
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.m_20088_().m_135381_(HIDE_TIME, compound.m_128451_("hidingTime"));
        this.m_20088_().m_135381_(SEARCH_FOR_PARENT, compound.m_128451_("searchForParent"));
        // Going through setAge means a stored age at or above ticksToGrow turns the baby into an
        // adult as soon as it is loaded on a server level.
        this.setAge(compound.m_128451_("Age"));
        this.shouldLookForPlayer = compound.m_128471_("ShouldLookForPlayer");
        if (compound.m_128423_("MotherTag") != null) {
            this.setMotherUUID(NbtUtils.m_129233_(compound.m_128423_("MotherTag")));
        }

    }

    @Nullable
    public UUID getMotherUUID() {
        return this.f_19804_.m_135370_(MOTHER_UUID).orElse(null);
    }

    public void setMotherUUID(@Nullable UUID uuid) {
        this.f_19804_.m_135381_(MOTHER_UUID, Optional.ofNullable(uuid));
    }

    @Nullable
    public LivingEntity getMother() {
        // The UUID is resolved only on a ServerLevel through m_8791_; null comes back on the
        // client, with no UUID, or when nothing found is a LivingEntity, since instanceof is false
        // for null.
        if (this.f_19853_ instanceof ServerLevel level) {
            UUID uuid = this.getMotherUUID();
            if (uuid != null && level.m_8791_(uuid) instanceof LivingEntity mother) {
                return mother;
            }
        }

        return null;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        // While hiding, every hit is refused unless m_19378_ or m_19376_ is true for the source.
        if (this.getHideTimer() > 0 && !source.m_19378_() && !source.m_19376_()) {
            return false;
        } else {
            // Damage with a non-null m_7639_ starts a hide of 120 to 179 ticks. The length is kept
            // in the synced RANDOM_TICK_HIDE, so that the animation predicate on the client reads it.
            if (source.m_7639_() != null) {
                int randomTickHide = 120 + this.f_19796_.m_188503_(60);
                this.m_20088_().m_135381_(RANDOM_TICK_HIDE, randomTickHide);
                this.setHideTimer(randomTickHide);
                this.m_6210_();
            }

            // The hide is set before the base damage runs, so the hit that starts a hide still
            // lands; a bypassing hit during a hide restarts the countdown with a fresh length.
            return super.m_6469_(source, amount);
        }
    }

    public void m_8107_() {
        super.m_8107_();
        // Timers and age change only when f_46443_ is false; the synced values then reach the
        // client.
        if (!this.f_19853_.f_46443_) {
            if (this.getHideTimer() > 0) {
                this.setHideTimer(this.getHideTimer() - 1);

                if (this.getHideTimer() == 0) {
                    // Calling m_6210_ when the timer hits 0 lets m_6972_ hand back the full
                    // dimensions again.
                    this.m_6210_();
                }
            }

            if (this.getSearchForParent() > 0) {
                this.setSearchForParent(this.getSearchForParent() - 1);
            }

            // The age rises once per step, so a baby at 23999 with the default ticksToGrow becomes
            // an adult on its next server step.
            this.setAge(this.age + 1);
        }

    }

    public void setAge(int ageValue) {
        this.age = ageValue;
        if (this.age >= ticksToGrow) {
            this.ageUp();
        }

    }

    private void ageUp() {
        // Only on a ServerLevel; elsewhere setAge merely records the age. The adult takes the
        // baby's position and rotation, its m_21525_ value, and its name and name visibility when
        // m_8077_ is true, goes through a CONVERSION spawn, is added to the level, and the baby is
        // removed with m_146870_.
        if (this.f_19853_ instanceof ServerLevel serverLevel) {
            Turterr entityToSpawn = new Turterr(ModEntityTypes.TURTERR.get(), serverLevel);
            entityToSpawn.m_6863_(true);
            entityToSpawn.m_146762_(-ticksToGrow);
            entityToSpawn.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
            entityToSpawn.m_6518_(serverLevel, this.f_19853_.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.CONVERSION, null, null);
            entityToSpawn.m_21557_(this.m_21525_());
            if (this.m_8077_()) {
                entityToSpawn.m_6593_(this.m_7770_());
                entityToSpawn.m_20340_(this.m_20151_());
            }

            entityToSpawn.m_21530_();
            serverLevel.m_47205_(entityToSpawn);
            this.m_146870_();
        }

    }

    public boolean m_6162_() {
        return true;
    }

    public boolean m_6573_(Player player) {
        return true;
    }

    private void usePlayerItem(Player player, ItemStack stack) {
        // The stack shrinks by one unless f_35937_ of the player's m_150110_ is true.
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }

    }

    private void ageUp(int ticks) {
        // The argument is multiplied by 20 before adding, e.g. 60 adds 1200 ticks of age.
        this.setAge(this.age + ticks * 20);
    }

    private int getAge() {
        return this.age;
    }

    private int getTicksLeftUntilAdult() {
        // Clamped at 0, so a baby already past ticksToGrow reports no ticks left.
        return Math.max(0, ticksToGrow - this.age);
    }

    /**
     * The bonus comes from AgeableMob.m_216967_ of the ticks left and goes through ageUp(int);
     * reaching ticksToGrow swaps in the adult before the particle is spawned.
     */
    private void feed(Player player, ItemStack stack) {

            this.usePlayerItem(player, stack);
            this.ageUp(AgeableMob.m_216967_(this.getTicksLeftUntilAdult()));
            this.f_19853_.m_7106_(ParticleTypes.f_123748_, this.m_20208_(1.0), this.m_20187_() + 0.5, this.m_20262_(1.0), 0.0, 0.0, 0.0);
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    protected boolean m_6107_() {
        return super.m_6107_() || this.getHideTimer() > 0;
    }

    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // This log runs before any item check, on every interaction while a player is the mother.
        if (!this.m_21224_() && this.getMother() != null && this.getMother() instanceof Player) {
            EcoMobs.LOGGER.info("The mother of {} is {}", this, this.getMother());
        }
        ItemStack heldStack = player.m_21120_(hand);
        // Only the item of Blocks.f_50034_ feeds; m_19078_ is given the client flag, so each side
        // returns its own result.
        if (heldStack.m_150930_(Blocks.f_50034_.m_5456_())) {
            this.feed(player, heldStack);
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        } else {
            return super.m_6071_(player, hand);
        }
    }

    /**
     * Exposes f_19797_, the same counter the play animation is timed by.
     */
    public int tickTimer() {
        return this.f_19797_;
    }

    static {
        // All four ids are registered against BabyTurterr.class in one fixed order; synced values
        // are matched by these ids on both sides.
        HIDE_TIME = SynchedEntityData.m_135353_(BabyTurterr.class, EntityDataSerializers.f_135028_);
        SEARCH_FOR_PARENT = SynchedEntityData.m_135353_(BabyTurterr.class, EntityDataSerializers.f_135028_);
        RANDOM_TICK_HIDE = SynchedEntityData.m_135353_(BabyTurterr.class, EntityDataSerializers.f_135028_);
        MOTHER_UUID = SynchedEntityData.m_135353_(BabyTurterr.class, EntityDataSerializers.f_135041_);
    }

    static class BabyTurterrRandomStrollGoal extends RandomStrollGoal {
        private final BabyTurterr turtle;

        BabyTurterrRandomStrollGoal(BabyTurterr turtle) {
            super(turtle, 1.0, 80, true);
            this.turtle = turtle;
        }

        /**
         * With a mother, a stroll may start only while m_20280_ to her is under 64.0; with no
         * mother the base rule alone decides.
         */
        public boolean m_8036_() {
            if (this.turtle.getMother() != null) {
                LivingEntity motherEntity = this.turtle.getMother();
                return this.turtle.m_20280_(motherEntity) < 64.0 && super.m_8036_();
            } else {
                return super.m_8036_();
            }
        }
    }

    /**
     * Starts when a mother with m_5833_ false is at m_20280_ of 16 or more (startDistance 4
     * squared) and runs until m_26571_ is true, the baby is within 0.64 (0.8 squared) or the
     * mother's m_20069_ is true. It claims MOVE and LOOK, so goals needing those flags wait while
     * it runs.
     */
    static class BabyTurterrFollowAdult extends Goal {
        private final BabyTurterr turtle;
        private LivingEntity mother;
        private float startDistance = 4.0F;
        private float stopDistance = 0.8F;
        private final PathNavigation navigation;
        private int timeToRecalcPath;

        BabyTurterrFollowAdult(BabyTurterr entity) {
            this.turtle = entity;
            this.navigation = entity.m_21573_();
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        public boolean m_8036_() {
            LivingEntity motherEntity = this.turtle.getMother();
            if (motherEntity == null) {
                return false;
            } else if (motherEntity.m_5833_()) {
                return false;
            } else if (this.turtle.m_20280_(motherEntity) < this.startDistance * this.startDistance) {
                return false;
            } else {
                // The mother is cached here for m_8045_ and m_8037_, which do not look her up
                // again; m_8041_ clears the cache.
                this.mother = motherEntity;
                return true;
            }
        }

        public boolean m_8045_() {
            if (this.navigation.m_26571_()) {
                return false;
            } else {
                return !(this.turtle.m_20280_(this.mother) <= this.stopDistance * this.stopDistance) && !this.mother.m_20069_();
            }
        }

        public void m_8056_() {
            // Starting at 0 makes the first m_8037_ decrement to -1 and request a path at once.
            this.timeToRecalcPath = 0;
        }

        public void m_8041_() {
            this.mother = null;
            this.navigation.m_26573_();
        }

        public void m_8037_() {
            this.turtle.m_21563_().m_24960_(this.mother, 10.0F, this.turtle.m_8132_());
            if (--this.timeToRecalcPath <= 0) {
                // A new path is made at most every m_183277_(10) ticks, however far the mother is.
                this.timeToRecalcPath = m_183277_(10);
                // While m_21523_ or m_20159_ is true no path is requested, but the timer is still
                // reset, so the next try waits for the full interval.
                if (!this.turtle.m_21523_() && !this.turtle.m_20159_()) {
                    this.navigation.m_5624_(this.mother, 1.0);
                }
            }

        }
    }
}
