// Stand-in for Minecraft Mob: goal and target selectors, navigation, look and move controls, target, no-AI flag, spawn finishing, interaction (a spawn egg of its type first) and the server AI step (targets, goals, navigation, custom step, look).
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.ForgeSpawnEggItem;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected MoveControl f_21342_;
    protected LookControl f_21365_;
    private final PathNavigation navigation;
    private LivingEntity target;
    private boolean noAi;
    public boolean persistenceRequired;
    public boolean aggressive;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21342_ = new MoveControl(this);
        this.f_21365_ = new LookControl(this);
        this.navigation = this.m_6037_(level);
        if (!level.f_46443_) {
            this.m_8099_();
        }
    }

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22277_, 16.0D).m_22268_(Attributes.f_22278_, 0.0D).m_22268_(Attributes.f_22279_, 0.7D);
    }

    protected void m_8099_() {
    }

    protected PathNavigation m_6037_(Level level) {
        return new PathNavigation(this, level);
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public LookControl m_21563_() {
        return f_21365_;
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    public boolean m_21525_() {
        return noAi;
    }

    public void m_21557_(boolean noAi) {
        this.noAi = noAi;
    }

    public void m_21530_() {
        this.persistenceRequired = true;
    }

    public void m_21561_(boolean aggressive) {
        this.aggressive = aggressive;
    }

    /** No leads here: nothing is leashed. */
    public boolean m_21523_() {
        return false;
    }

    public int m_8132_() {
        return 40;
    }

    /**
     * Ignores the malus, which the game stores for pathfinding.
     */
    public void m_21441_(BlockPathTypes type, float malus) {
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType type, SpawnGroupData data, CompoundTag tag) {
        // Returns the data untouched, where the game also picks left-handedness and adds a random
        // follow-range bonus.
        return data;
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** A spawn egg of the mob's own type makes a young one before the mob's own handler runs. */
    public InteractionResult interact(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (stack.getItem() instanceof ForgeSpawnEggItem egg && egg.spawnOffspring(player, this, stack)) {
            return InteractionResult.SUCCESS;
        }
        return this.m_6071_(player, hand);
    }

    public boolean m_7327_(Entity target) {
        // Deals only the bare attack damage, where the game adds enchantment damage, knockback and
        // fire.
        return target.m_6469_(DamageSource.m_19370_(this), (float) m_21133_(Attributes.f_22281_));
    }

    @Override
    protected void serverAiStep() {
        if (noAi) {
            return;
        }
        f_21346_.tick(f_19797_);
        f_21345_.tick(f_19797_);
        // The game also ticks the mob's move control after the custom step and a jump control
        // after looking; both are left out here.
        navigation.tick();
        this.m_8024_();
        f_21365_.tick();
    }

    protected void m_8024_() {
    }
}
