/*
 * Holds the mod's particle types in a DeferredRegister under eco_mobs. Both entries are plain
 * SimpleParticleType instances, created by their suppliers only once the register is attached to
 * an event bus. ModParticleOptions pairs each type with its Provider, so get() on either field
 * works only after registration.
 */
package net.renverio.eco_mobs.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryBuilder;
import net.minecraftforge.registries.RegistryObject;

public class ModParticleTypes extends RegistryBuilder<ParticleType<?>> {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "eco_mobs");

    public static final RegistryObject<SimpleParticleType> COMMON_JORVANN_SCREAM =
            PARTICLE_TYPES.register("common_jorvann_scream", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> RED_JORVANN_SCREAM =
            PARTICLE_TYPES.register("red_jorvann_scream", () -> new SimpleParticleType(true));
}
