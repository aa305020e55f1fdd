/*
 * Defines a large rideable, breedable animal that can be saddled and steered with a held item, and
 * that animates through two GeckoLib controllers. Breeding gives one parent a synced egg flag
 * instead of a newborn, and TurtleLayEggGoal then walks that parent to a solid block with air
 * above and places a mod egg block there. Several values are synchronized entity data: the attack
 * timer, the egg flags, and the saddle and boost state kept by the shared ItemBasedSteering.
 * Server ticks count the attack timer down and break blocks around the mob while it is ridden by a
 * controlling player or pushing into certain blocks. The client reads the synced values to pick
 * walk, egg-laying, idle and attack animations.
 */
package net.renverio.eco_mobs.entity.turterr;

import java.util.EnumSet;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.ItemBasedSteering;
import net.minecraft.world.entity.ItemSteerable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.DismountHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.TurtleEggBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;
import net.renverio.eco_mobs.blocks.ModBlocks;
import net.renverio.eco_mobs.entity.ModEntityTypes;
import net.renverio.eco_mobs.items.ModItems;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class Turterr extends Animal implements IAnimatable, IAnimationTickable, ItemSteerable, Saddleable {

    /**
     * Synced so the client's no-transition controller can see it and play the attack clip while it
     * is above zero; m_7327_ sets it to 30 and m_8107_ lowers it by one per tick.
     */
    public static final EntityDataAccessor<Integer> ATTACK_TIMER = SynchedEntityData.m_135353_(Turterr.class, EntityDataSerializers.f_135028_);

    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * The two block items accepted as food; TemptGoal and m_6898_ both test against this, so
     * changing it changes both luring and breeding.
     */
    public static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Blocks.f_50034_.m_5456_(), Blocks.f_50355_.m_5456_());

    private static final EntityDataAccessor<Boolean> HAS_EGG = SynchedEntityData.m_135353_(Turterr.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> LAYING_EGG = SynchedEntityData.m_135353_(Turterr.class, EntityDataSerializers.f_135035_);
    /**
     * Ticks spent laying the current egg; 0 means not laying, and setLayingEgg resets it to 1 or 0
     * together with the synced flag.
     */
    int layEggCounter;
    public static Turterr mother;

    /**
     * Both accessors are handed to the steering helper below, which reads and writes them through
     * this entity's data; they must also be defined in m_8097_.
     */
    private static final EntityDataAccessor<Boolean> DATA_SADDLE_ID = SynchedEntityData.m_135353_(Turterr.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> DATA_BOOST_TIME = SynchedEntityData.m_135353_(Turterr.class, EntityDataSerializers.f_135028_);
    private final ItemBasedSteering steering = new ItemBasedSteering(this.f_19804_, DATA_BOOST_TIME, DATA_SADDLE_ID);

    public Turterr(EntityType<? extends Turterr> entityType, Level world) {
        super(entityType, world);
        // A freshly constructed entity has no passengers, so m_6688_ returns null here and the 1.2
        // value is the one applied.
        this.f_19793_ = this.m_6688_() != null ? 0.5F : 1.2F;
    }

    @Override
    protected void m_8099_() {
        // Lower numbers win when goals compete for the same flags: breeding (1) comes before egg
        // laying (2), luring (3) and combat (4), and wandering (8) runs only when nothing else
        // wants to move.
        this.f_21345_.m_25352_(8, new RandomStrollGoal(this, 1.0D, 30));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.1D, FOOD_ITEMS, false));
        this.f_21345_.m_25352_(2, new Turterr.TurtleLayEggGoal(this, 1.4D));
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(5, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(1, new TurterrBreedGoal(this, 1.4D));
    }

    @Nullable
    public Turterr getBreedOffspring(@NotNull ServerLevel world, @NotNull AgeableMob mob) {
        // Builds an offspring with m_6863_(true) and age -24000; a negative age counts up toward
        // zero, so it stays young for that many ticks. TurterrBreedGoal never calls this, but
        // m_142606_ does.
        Turterr entityToSpawn = new Turterr(ModEntityTypes.TURTERR.get(), world);
        entityToSpawn.m_6863_(true);
        entityToSpawn.m_146762_(-24000);
        return entityToSpawn;
    }

    @javax.annotation.Nullable
    @Override
    public Entity m_6688_() {
        // Only a player holding the steering item in either hand while the mob is saddled counts
        // as controlling; any other passenger yields null.
        Entity entity = this.m_146895_();
        if (entity != null && this.canBeControlledBy(entity)) {
            return entity;
        } else {
            return null;
        }
    }


    private boolean canBeControlledBy(Entity entity) {
        if (this.m_6254_() && entity instanceof Player player) {
            // Checks the main hand first and then the off hand, so the item works from either.
            return player.m_21205_().m_150930_(Items.f_42684_) || player.m_21206_().m_150930_(Items.f_42684_);

        } else {
            return false;
        }
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> key) {
        // Only on the client, when the synced boost time changes, does the steering helper restart
        // its local boost; the server side keeps its own copy.
        if (DATA_BOOST_TIME.equals(key) && this.f_19853_.f_46443_) {
            this.steering.m_20844_();
        }

        super.m_7350_(key);
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Returning false for every distance keeps the mob from being removed when players move
        // away.
        return false;
    }

    protected void m_7472_(@NotNull DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);

        if (!this.m_6162_()) {
            // Drops between 3 and 8 scales (nextInt(6) gives 0 to 5, plus 3), one stack per call,
            // and only when m_6162_ is false.
            for (int x = 0, count = this.f_19796_.m_188503_(6) + 3; x < count; ++x) {
                this.m_19998_(ModItems.TURTERR_SCALE.get());
            }
        }
    }

    @Override
    public Packet<?> m_5654_() {
        // Forge's spawning packet is needed so the client can create this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void registerControllers(AnimationData data) {
        // The 8-tick transition blends between walk, egg-laying and idle clips; the attack clip
        // runs on a separate controller with no transition so it starts at once.
        AnimationController<Turterr> controller = new AnimationController<>(this, "controller",
                8, this::predicate);
        AnimationController<Turterr> controller_no_transition = new AnimationController<>(this, "controller_no_transition",
                0,
                this::predicateNoTransition);
        data.addAnimationController(controller);
        data.addAnimationController(controller_no_transition);
    }

    public boolean hasEgg() {
        return this.f_19804_.m_135370_(HAS_EGG);
    }

    void setHasEgg(boolean hasEgg) {
        this.f_19804_.m_135381_(HAS_EGG, hasEgg);
    }

    public boolean isLayingEgg() {
        return this.f_19804_.m_135370_(LAYING_EGG);
    }

    void setLayingEgg(boolean layingEgg) {
        // Starting at 1 rather than 0 lets TurtleLayEggGoal tell that laying has begun and
        // m_8107_'s particle check, which needs at least 1, start counting.
        this.layEggCounter = layingEgg ? 1 : 0;
        this.f_19804_.m_135381_(LAYING_EGG, layingEgg);
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {

        // Horizontal speed squared is checked first, so a moving mob shows the walk clip even
        // while the laying flag is set. For example, a speed of 0.001 squares to 1e-6, which is
        // over 1e-7 and counts as walking.
        if (this.m_20184_().m_165925_() > 0.0000001) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.turterr.walk", true));
        } else if (isLayingEgg()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.turterr.lay_egg", true));
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.turterr.idle", true));
        }

        return PlayState.CONTINUE;
    }


    private <E extends IAnimatable> PlayState predicateNoTransition(AnimationEvent<E> event) {

        if (this.getAttackTimer() > 0) {
            // The clip does not loop; the controller stops once the timer reaches zero, roughly 30
            // ticks after a hit.
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.turterr.attack", false));
            return PlayState.CONTINUE;
        }

        return PlayState.STOP;
    }

    @Override
    public boolean m_6094_() {
        // Always false, so other entities cannot push this mob.
        return false;
    }

    @Override
    protected void m_8097_() {
        // Each accessor must be defined here, after the parent's entries, before any get or set;
        // reading an undefined key fails.
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACK_TIMER, 0);
        this.f_19804_.m_135372_(HAS_EGG, false);
        this.f_19804_.m_135372_(LAYING_EGG, false);

        this.f_19804_.m_135372_(DATA_SADDLE_ID, false);
        this.f_19804_.m_135372_(DATA_BOOST_TIME, 0);
    }

    public int getAttackTimer() {
        return this.f_19804_.m_135370_(Turterr.ATTACK_TIMER);
    }

    public void setAttackTimer(int timer) {
        this.m_20088_().m_135381_(Turterr.ATTACK_TIMER, timer);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The first attribute is the one m_6748_ multiplies to get steering speed, so changing it
        // also changes ridden speed.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.1D);
        builder = builder.m_22268_(Attributes.f_22276_, 750.0D);
        builder = builder.m_22268_(Attributes.f_22284_, 0.5D);
        builder = builder.m_22268_(Attributes.f_22281_, 25.0D);
        builder = builder.m_22268_(Attributes.f_22282_, 3.0D);
        builder = builder.m_22268_(Attributes.f_22278_, 1.0D);
        return builder;
    }

    public void m_7380_(@NotNull CompoundTag compound) {
        super.m_7380_(compound);
        // Only the attack timer, the egg flag and the steering's saddle state are written; the
        // laying flag and counter start fresh after a reload.
        compound.m_128405_("turtleAttack", getAttackTimer());
        compound.m_128379_("HasEgg", this.hasEgg());
        this.steering.m_20847_(compound);
    }

    public void m_7378_(@NotNull CompoundTag compound) {
        super.m_7378_(compound);
        // Written straight to synced data so the client sees a restored attack timer without any
        // other setter logic.
        this.m_20088_().m_135381_(ATTACK_TIMER, compound.m_128451_("turtleAttack"));
        this.setHasEgg(compound.m_128471_("HasEgg"));
        this.steering.m_20852_(compound);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        boolean isFood = this.m_6898_(player.m_21120_(hand));
        // A non-food item on a saddled mob with no rider mounts the player, unless the player
        // passes m_36341_. Food and other cases go to the parent so breeding and feeding still
        // work.
        if (!isFood && this.m_6254_() && !this.m_20160_() && !player.m_36341_()) {
            // Mounting happens only on the server; the client just reports the side-dependent
            // result.
            if (!this.f_19853_.f_46443_) {
                player.m_20329_(this);
            }

            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        } else {
            InteractionResult interactionresult = super.m_6071_(player, hand);
            if (!interactionresult.m_19077_()) {
                ItemStack itemstack = player.m_21120_(hand);
                // If the parent did not consume the click, a held f_42450_ item gets to run its
                // own entity interaction; otherwise the click passes on.
                return itemstack.m_150930_(Items.f_42450_) ? itemstack.m_41647_(player, this, hand) : InteractionResult.PASS;
            } else {
                return interactionresult;
            }
        }
    }

    public boolean m_6741_() {
        // Saddling requires a living mob for which m_6162_ is false.
        return this.m_6084_() && !this.m_6162_();
    }

    protected void m_5907_() {
        super.m_5907_();
        // The item is dropped only when the steering state says the mob is saddled.
        if (this.m_6254_()) {
            this.m_19998_(Items.f_42450_);
        }

    }

    public boolean m_6254_() {
        return this.steering.m_20851_();
    }

    public void m_5853_(@javax.annotation.Nullable SoundSource soundSource) {
        // Sets the saddle flag in the steering data; the sound plays only when a source is given,
        // so a null call saddles silently.
        this.steering.m_20849_(true);
        if (soundSource != null) {
            this.f_19853_.m_6269_(null, this, SoundEvents.f_12236_, soundSource, 0.5F, 1.0F);
        }

    }

    @Override
    public Vec3 m_7688_(LivingEntity passenger) {
        Direction direction = this.m_6374_();
        // A vertical facing has no side offsets, so the parent's position is used.
        if (direction.m_122434_() == Direction.Axis.Y) {
            return super.m_7688_(passenger);
        } else {
            int[][] offsets = DismountHelper.m_38467_(direction);
            BlockPos blockpos = this.m_20183_();
            BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

            // Tries each pose the passenger supports, and each offset around the mob, at the mob's
            // block height. It returns the first spot with a usable floor whose pose box fits
            // without collision, and sets the passenger to that pose.
            for (Pose pose : passenger.m_7431_()) {
                AABB aabb = passenger.m_21270_(pose);

                for (int[] offset : offsets) {
                    mutablePos.m_122178_(blockpos.m_123341_() + offset[0], blockpos.m_123342_(), blockpos.m_123343_() + offset[1]);
                    double floorHeight = this.f_19853_.m_45573_(mutablePos);
                    if (DismountHelper.m_38439_(floorHeight)) {
                        Vec3 dismountPos = Vec3.m_82514_(mutablePos, floorHeight);
                        if (DismountHelper.m_38456_(this.f_19853_, passenger, aabb.m_82383_(dismountPos))) {
                            passenger.m_20124_(pose);
                            return dismountPos;
                        }
                    }
                }
            }

            // When no side spot fits, the parent's default dismount position is used.
            return super.m_7688_(passenger);
        }
    }

    public void m_7023_(Vec3 travelVector) {
        // Hands movement to the ItemSteerable helper, which uses the steering state and calls back
        // into m_7760_ to do the actual move.
        m_20854_(this, this.steering, travelVector);
    }


    public float m_6748_() {
        // Steering speed is 0.225 of the first attribute; with the default 0.1 that is 0.0225.
        return (float) this.m_21133_(Attributes.f_22279_) * 0.225F;
    }

    public void m_7760_(Vec3 travelVector) {
        // Calls the parent's movement directly, because calling this class's m_7023_ would route
        // back into the steering helper and loop forever.
        super.m_7023_(travelVector);
    }

    public boolean m_6746_() {
        // Delegates to the steering helper, passing this mob's random source.
        return this.steering.m_217032_(this.m_217043_());
    }

    private float getAttackDamage() {
        return (float) this.m_21133_(Attributes.f_22281_);
    }

    /**
     * Cannot fall in love while carrying an egg.
     */
    @Override
    public boolean m_5957_() {
        return super.m_5957_() && !this.hasEgg();
    }

    public boolean m_6898_(ItemStack stack) {
        return FOOD_ITEMS.test(stack);
    }

    @Override
    public float m_5610_(@NotNull BlockPos pos, @NotNull LevelReader level) {
        if (this.hasEgg()) {
            // While carrying an egg, positions where TurtleEggBlock.m_57762_ holds score 10, so
            // the mob drifts toward them; others use the level's own value for that position.
            return TurtleEggBlock.m_57762_(level, pos) ? 10.0F : level.m_220419_(pos);
        } else {
            return super.m_5610_(pos, level);
        }
    }

    public boolean m_7327_(@NotNull Entity entityIn) {
        // The damage comes from the attack-damage attribute. A player who passes m_21254_ gets
        // m_36384_(true), and the attack timer is set even when the hit does not land.
        boolean hurt = entityIn.m_6469_(DamageSource.m_19370_(this), this.getAttackDamage());
        if (entityIn instanceof Player player) {
            if (player.m_21254_()) {
                player.m_36384_(true);
            }
        }

        this.setAttackTimer(30);
        return hurt;
    }

    protected float m_6118_() {
        // Jump strength is halved for adults and kept at the parent value while m_6162_ is true.
        return m_6162_() ? super.m_6118_() : super.m_6118_() * 0.5f;
    }

    @NotNull
    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public void m_7332_(Entity passenger) {
        // The parent places the passenger first; if the passenger is a Mob, the value in f_20883_
        // is copied from the passenger to this entity.
        super.m_7332_(passenger);
        if (passenger instanceof Mob mob) {
            this.f_20883_ = mob.f_20883_;
        }

        // Only while moving does the rider bob: cos(ticks * 0.3) * 0.15 swings between -0.15 and
        // 0.15 above the normal seat height, and the rider's f_20883_ is then set to match this
        // entity's.
        if (this.m_20184_().m_165925_() > 1.0E-26D) {
            float bob = Mth.m_14089_(this.f_19797_ * 0.3F) * 0.15F;

            passenger.m_6034_(this.m_20185_(), this.m_20186_() + this.m_6048_() + passenger.m_6049_() + bob, this.m_20189_());
            if (passenger instanceof LivingEntity livingentity) {
                livingentity.f_20883_ = this.f_20883_;
            }

        }
    }

    @Override
    public double m_6048_() {
        // Passengers sit 1.15 blocks higher than the parent's riding offset.
        return super.m_6048_() + 1.15D;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Projectile hits are not taken: the check runs before the parent call, so no damage is applied
        if (source.m_19360_() && !source.m_19378_() && !source.m_19376_()) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_8107_() {
        // The parent tick runs first; the countdown then runs on both sides because the timer is
        // synced data.
        super.m_8107_();

        if (this.getAttackTimer() > 0) {
            this.setAttackTimer(this.getAttackTimer() - 1);
        }

        // Every fifth tick of laying, starting at a counter of 5, plays the block-break effect of
        // the block below the mob, but only when the mob's own block is not air.
        if (this.m_6084_() && this.isLayingEgg() && this.layEggCounter >= 1 && this.layEggCounter % 5 == 0) {
            BlockPos blockpos = this.m_20183_();
            if (!this.f_19853_.m_8055_(blockpos).m_60795_()) {
                this.f_19853_.m_46796_(2001, blockpos, Block.m_49956_(this.f_19853_.m_8055_(blockpos.m_7495_())));
            }
        }

    }

    @Override
    protected void m_8024_() {
        super.m_8024_();

        // Only with a controlling rider, and only if Forge's mob-griefing event allows it, does
        // the mob break blocks. The box is grown by 0.8 and swept from the mob's feet up to the
        // box top, skipping blocks in the f_144287_ tag.
        if (this.m_6084_() && m_6688_() != null && ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this)) {
            AABB aabb = this.m_20191_().m_82400_(0.8D);
            for (BlockPos blockpos : BlockPos.m_121976_(Mth.m_14107_(aabb.f_82288_), this.m_146904_(), Mth.m_14107_(aabb.f_82290_), Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_), Mth.m_14107_(aabb.f_82293_))) {
                BlockState blockstate = this.f_19853_.m_8055_(blockpos);
                if (!blockstate.m_204336_(BlockTags.f_144287_)) {
                    this.f_19853_.m_46953_(blockpos, true, this);
                }
            }
        }

        // Running into something while m_6162_ is false breaks blocks in the f_184228_ tag. It
        // only checks blocks at foot level inside a box grown by 0.2, and also skips the f_144287_
        // tag.
        if (this.m_6084_() && !this.m_6162_() && this.f_19862_ && ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this)) {
            AABB aabb = this.m_20191_().m_82400_(0.2D);
            for (BlockPos blockpos : BlockPos.m_121976_(Mth.m_14107_(aabb.f_82288_), this.m_146904_(), Mth.m_14107_(aabb.f_82290_), Mth.m_14107_(aabb.f_82291_), this.m_146904_(), Mth.m_14107_(aabb.f_82293_))) {
                BlockState blockstate = this.f_19853_.m_8055_(blockpos);
                if (!blockstate.m_204336_(BlockTags.f_144287_) && blockstate.m_204336_(BlockTags.f_184228_)) {
                    this.f_19853_.m_46953_(blockpos, true, this);
                }
            }
        }
    }

    @Override
    public int tickTimer() {
        // GeckoLib animates from this value, so animations follow the entity's tick count.
        return this.f_19797_;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        // The offspring-creation hook is routed to getBreedOffspring.
        return this.getBreedOffspring(level, partner);
    }

    /**
     * Moves toward a valid nesting block and, once it arrives, counts ticks until it places an
     * egg. It can start and keep running only while the mob has an egg.
     */
    static class TurtleLayEggGoal extends MoveToBlockGoal {
        private final Turterr turtle;

        TurtleLayEggGoal(Turterr turtle, double speedIn) {
            super(turtle, speedIn, 8);
            // Claims movement and jumping so lower-priority goals that need them cannot run at the
            // same time.
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Flag.JUMP));
            this.turtle = turtle;
        }


        protected int m_6099_(PathfinderMob mob) {
            // Waits 100 to 199 ticks, passed through m_186073_, before searching again.
            return m_186073_(100 + mob.m_217043_().m_188503_(100));
        }

        @Override
        public boolean m_8036_() {
            return this.turtle.hasEgg() && super.m_8036_();
        }

        public boolean m_8045_() {
            return super.m_8045_() && this.turtle.hasEgg();
        }

        public void m_8037_() {
            super.m_8037_();
            BlockPos blockpos = this.turtle.m_20183_();
            // Egg laying advances only once the target is reached and the mob is not in water.
            if (!this.turtle.m_20069_() && this.m_25625_()) {
                if (this.turtle.layEggCounter < 1) {
                    this.turtle.setLayingEgg(true);
                } else if (this.turtle.layEggCounter > this.m_183277_(200)) {
                    Level world = this.turtle.f_19853_;
                    this.turtle.setLayingEgg(false);
                    world.m_5594_(null, blockpos, SoundEvents.f_12486_, SoundSource.BLOCKS, 0.3F, 0.9F + world.f_46441_.m_188501_() * 0.2F);
                    world.m_7731_(this.f_25602_.m_7494_(), ModBlocks.TURTERR_EGG.get().m_49966_(), 3);
                    this.turtle.setHasEgg(false);
                    this.turtle.m_27601_(600);
                }

                // Runs after the start branch, so the tick that sets the counter to 1 also raises
                // it to 2.
                if (this.turtle.isLayingEgg()) {
                    ++this.turtle.layEggCounter;
                }

            }
        }

        protected boolean m_6465_(LevelReader level, BlockPos pos) {
            // A target needs an empty position above it and a block that is not air, which is
            // where the egg is placed.
            return level.m_46859_(pos.m_7494_()) && !level.m_8055_(pos).m_60795_();
        }
    }

    /**
     * Breeding that gives this mob an egg instead of a newborn, and will not start while it
     * already holds one.
     */
    static class TurterrBreedGoal extends BreedGoal {
        private final Turterr turtle;

        TurterrBreedGoal(Turterr turtle, double speed) {
            super(turtle, speed);
            this.turtle = turtle;
        }

        @Override
        public boolean m_8036_() {
            return super.m_8036_() && !this.turtle.hasEgg();
        }

        protected void m_8026_() {
            // The breeding player is taken from this animal first and from the partner if this one
            // has none; the stat and trigger are awarded only when one exists.
            ServerPlayer player = this.f_25113_.m_27592_();
            if (player == null && this.f_25115_.m_27592_() != null) {
                player = this.f_25115_.m_27592_();
            }

            if (player != null) {
                player.m_36220_(Stats.f_12937_);
                CriteriaTriggers.f_10581_.m_147278_(player, this.f_25113_, this.f_25115_, null);
            }

            // Only this goal's owner gets the egg; the partner gets none, and no offspring entity
            // is spawned here.
            this.turtle.setHasEgg(true);

            Turterr.mother = this.turtle;
            // Both animals are reset so neither keeps trying to breed at once.
            this.f_25113_.m_27594_();
            this.f_25115_.m_27594_();
            RandomSource random = this.f_25113_.m_217043_();
            if (this.f_25114_.m_46469_().m_46207_(GameRules.f_46135_)) {
                // If the game rule allows it, an orb worth 1 to 7 experience (nextInt(7) plus 1)
                // spawns at this animal's position.
                this.f_25114_.m_7967_(new ExperienceOrb(this.f_25114_, this.f_25113_.m_20185_(), this.f_25113_.m_20186_(), this.f_25113_.m_20189_(), random.m_188503_(7) + 1));
            }

        }
    }
}
