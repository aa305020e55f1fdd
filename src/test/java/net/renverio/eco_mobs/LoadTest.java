/*
 * Checks what loading the mod leaves behind. The eco_mobs ids must be present in the entity type,
 * item, block and particle type registries, and each entity type must have its own base health.
 * Every registered entity type must have a renderer provider and every particle type a particle
 * provider. A block break on the Forge bus must reach the Turterr egg listener.
 */
package net.renverio.eco_mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.renverio.eco_mobs.blocks.ModBlocks;
import net.renverio.eco_mobs.entity.ModEntityTypes;
import net.renverio.eco_mobs.entity.turterr.Turterr;

import org.junit.jupiter.api.Test;

class LoadTest {
    private static Set<String> ids(ForgeRegistry<?> registry) {
        // Only paths in the eco_mobs namespace are kept, so vanilla entries do not affect the
        // equality checks.
        return registry.entries().keySet().stream().filter(id -> id.getNamespace().equals("eco_mobs")).map(ResourceLocation::getPath).collect(Collectors.toSet());
    }

    @Test
    void loaderRegistersEverythingAndJoinsTheListeners() {
        TestWorld world = new TestWorld();
        assertEquals(Set.of("turterr", "baby_turterr", "jorvann"), ids(ForgeRegistries.ENTITY_TYPES));
        // Two of these items, turterr_egg and jail_block, are the block items that
        // ModBlocks.registerBlock adds under their blocks' names.
        assertEquals(Set.of("turterr_spawn_egg", "baby_turterr_spawn_egg", "jorvann_spawn_egg", "turterr_scale", "reinforced_turterr_scale",
                "turterr_armor_helmet", "turterr_armor_chestplate", "turterr_armor_leggings", "turterr_armor_boots",
                "silver_crystal_fragment", "silver_crystal", "turterr_egg", "jail_block"), ids(ForgeRegistries.ITEMS));
        assertEquals(Set.of("turterr_egg", "jail_block"), ids(ForgeRegistries.BLOCKS));
        assertEquals(Set.of("common_jorvann_scream", "red_jorvann_scream"), ids(ForgeRegistries.PARTICLE_TYPES));

        assertEquals(750.0D, ModEntityTypes.TURTERR.get().m_20615_(world.level).m_21133_(Attributes.f_22276_));
        assertEquals(50.0D, ModEntityTypes.BABY_TURTERR.get().m_20615_(world.level).m_21133_(Attributes.f_22276_));
        assertEquals(200.0D, ModEntityTypes.JORVANN.get().m_20615_(world.level).m_21133_(Attributes.f_22276_));
        // Registry values include vanilla types, so this also requires renderers for those, not
        // only the mod's three.
        assertTrue(EntityRenderers.PROVIDERS.keySet().containsAll(ForgeRegistries.ENTITY_TYPES.entries().values()));
        assertTrue(Minecraft.m_91087_().f_91061_.providers.keySet().containsAll(ForgeRegistries.PARTICLE_TYPES.entries().values()));

        // A break event on the Forge bus reaches OnBreakTurtleEggEvent: the Turterr nearby turns on the breaker.
        Turterr turterr = world.spawn(ModEntityTypes.TURTERR.get(), 5, 5);
        var player = world.player(0, 0);
        // Flag 3 both notifies neighbours and sends the change to clients, so the egg exists like
        // a placed block before it is broken.
        world.level.m_7731_(new BlockPos(0, 64, 2), ModBlocks.TURTERR_EGG.get().m_49966_(), 3);
        player.breakBlock(new BlockPos(0, 64, 2));
        // The Turterr 5 blocks away on both axes is near enough to take the breaker as its target.
        assertEquals(player, turterr.m_5448_());
    }
}
