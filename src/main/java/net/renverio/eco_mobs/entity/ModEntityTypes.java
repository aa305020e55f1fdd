/*
 * Declares three entity types under the eco_mobs namespace on a deferred register. Each
 * RegistryObject can only be resolved after register(eventBus) has attached the register to a bus
 * and registration has run. Sizes passed to m_20699_ are 5.6 by 4.5 for turterr, 1.8 by 1.5 for
 * baby_turterr, and 1.75 by 1.25 for jorvann. Jorvann is a WATER_CREATURE and skips the m_20719_
 * call that the other two make.
 */
package net.renverio.eco_mobs.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.renverio.eco_mobs.entity.jorvann.Jorvann;
import net.renverio.eco_mobs.entity.turterr.BabyTurterr;
import net.renverio.eco_mobs.entity.turterr.Turterr;

public class ModEntityTypes {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "eco_mobs");

    //The entities are registered here~
    public static final RegistryObject<EntityType<Turterr>> TURTERR = ENTITY_TYPES.register("turterr",
            () -> EntityType.Builder.m_20704_(Turterr::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(28)
                    .m_20719_().m_20699_(5.6f, 4.5f)
                    .m_20712_(new ResourceLocation("eco_mobs", "turterr").toString()));

    /**
     * The baby's sizes are about a third of the adult's: 1.8 / 5.6 is about 0.32, and 1.5 / 4.5 is
     * about 0.33.
     */
    public static final RegistryObject<EntityType<BabyTurterr>> BABY_TURTERR = ENTITY_TYPES.register("baby_turterr",
            () -> EntityType.Builder.m_20704_(BabyTurterr::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(28)
                    .m_20719_().m_20699_(1.8f, 1.5f)
                    .m_20712_(new ResourceLocation("eco_mobs", "baby_turterr").toString()));

    public static final RegistryObject<EntityType<Jorvann>> JORVANN = ENTITY_TYPES.register("jorvann",
            () -> EntityType.Builder.m_20704_(Jorvann::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(28)
                    .m_20699_(1.75f, 1.25f)
                    .m_20712_(new ResourceLocation("eco_mobs", "jorvann").toString()));

    /**
     * This attaches the deferred register to the given bus. MoreEntitiesRegistrations calls .get()
     * on these objects, which relies on this call having been made.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }

}
