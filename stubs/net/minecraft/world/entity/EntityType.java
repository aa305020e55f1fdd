// Stand-in for Minecraft EntityType (with Forge's builder settings): factory, category, size, the attribute set registered for it, and spawning one as a spawn egg does.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, MobCategory.MISC, new EntityDimensions(0.25F, 0.25F));
    public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = new EntityType<>(null, MobCategory.MISC, new EntityDimensions(0.5F, 0.5F));
    public static final EntityType<Player> PLAYER = new EntityType<>(null, MobCategory.MISC, new EntityDimensions(0.6F, 1.8F));
    private final EntityFactory<T> factory;
    public final MobCategory category;
    public final EntityDimensions dimensions;
    /**
     * Set on the type here; the game keeps suppliers in DefaultAttributes, filled by Forge's
     * attribute creation event.
     */
    public AttributeSupplier attributes;

    static {
        PLAYER.attributes = new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22281_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.1D).m_22268_(Attributes.f_22278_, 0.0D).m_22265_();
    }

    EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
    }

    public T m_20615_(Level level) {
        return factory.create(this, level);
    }

    /** Makes one at the spot's floor centre, finishes its spawn as the given kind, and adds it to the level. */
    public T spawn(ServerLevel level, BlockPos pos, MobSpawnType spawnType) {
        T entity = m_20615_(level);
        entity.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, 0.0F, 0.0F);
        if (entity instanceof Mob mob) {
            mob.m_6518_(level, level.m_6436_(pos), spawnType, null, null);
        }
        level.m_7967_(entity);
        return entity;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = new EntityDimensions(0.6F, 1.8F);

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        /**
         * Drops the value, unlike Forge, which stores it on the built type.
         */
        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            return this;
        }

        /**
         * Drops the range, which Forge stores for entity tracking.
         */
        public Builder<T> setTrackingRange(int range) {
            return this;
        }

        public Builder<T> m_20719_() {
            return this;
        }

        public Builder<T> m_20699_(float width, float height) {
            this.dimensions = new EntityDimensions(width, height);
            return this;
        }

        /**
         * Ignores the id, which the game uses to look up a data-fixer type.
         */
        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, category, dimensions);
        }
    }
}
