/*
 * Server-side tests of Jorvann behaviour in a TestWorld: eating dropped fish, screaming at
 * targets, melee cycles, jail breaking, conversion to the Jormungandr form after kills, saving and
 * loading its state, and life on land. Most tests start from inPool, which fills a water pool and
 * spawns the mob. They then tick the world and read back the particles, sounds, level events,
 * blocks, positions and health that the world records.
 */
package net.renverio.eco_mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.renverio.eco_mobs.blocks.ModBlocks;
import net.renverio.eco_mobs.entity.ModEntityTypes;
import net.renverio.eco_mobs.entity.jorvann.Jorvann;
import net.renverio.eco_mobs.items.ModItems;
import net.renverio.eco_mobs.particle.ModParticleTypes;

import org.junit.jupiter.api.Test;

class JorvannTest {
    private final TestWorld world = new TestWorld();

    /** A Jorvann in a pool of water 3 deep, x and z from -10 to 10. */
    private Jorvann inPool(double x, double z) {
        // Water fills y 64 to 66, so the pool's floor is the top of the blocks at y 63.
        world.fill(Blocks.f_49990_, -10, 64, -10, 10, 66, 10);
        return world.spawn(ModEntityTypes.JORVANN.get(), x, z);
    }

    private List<Object> screams() {
        // Each recorded particle is reduced to its type, so results can be compared with nCopies
        // of one type.
        return world.level.particles.stream().map(p -> p.what()).toList();
    }

    private boolean is(Block block, int x, int y, int z) {
        return world.level.m_8055_(new BlockPos(x, y, z)).m_60713_(block);
    }

    private ItemEntity item(ItemLike item, double x, double z) {
        return world.add(new ItemEntity(world.level, 0, 0, 0, new ItemStack(item)), x, z);
    }

    @Test
    void eatsFishNearbyAndDropsAFragment() {
        // The cod is 6 blocks from the Jorvann at x −6.5. The salmon called held has a 1000-tick
        // pickup delay and must still be there at the end.
        inPool(-6.5, 0.5);
        ItemEntity cod = item(Items.f_42526_, -0.5, 0.5);
        ItemEntity held = item(Items.f_42527_, 0.5, -4.5);
        held.pickupDelay = 1000;
        world.tick(20);
        assertTrue(cod.isRemoved());
        ItemEntity fragment = world.all(ItemEntity.class).stream().filter(i -> i.m_32055_().m_150930_(ModItems.SILVER_CRYSTAL_FRAGMENT.get())).findFirst().orElseThrow();
        assertEquals(64.0D + 1.2D, fragment.m_20186_(), 1.0E-6D); // 1.2 above it, on the pool's floor
        // A second fish set 210 ticks later is eaten too, while held and the dropped fragment stay
        // in the world.
        ItemEntity salmon = item(Items.f_42527_, 0.5, 4.5);
        world.tick(210);
        assertTrue(salmon.isRemoved());
        assertFalse(held.isRemoved() || fragment.isRemoved());
    }

    @Test
    void screamsAtAVisibleTargetInWater() {
        ServerPlayer player = world.player(8.5, 0.5);
        // With 0.6 set here, 1 − 0.6 = 0.4 of the push is left, which gives the expected x speed
        // of 2.5 × 0.4 = 1.0.
        player.m_21051_(Attributes.f_22278_).m_22100_(0.6D);
        Jorvann jorvann = inPool(0.5, 0.5);
        jorvann.m_21051_(Attributes.f_22279_).m_22100_(0.0D); // held in place, out of melee reach
        jorvann.m_6469_(DamageSource.m_19370_(player), 1.0F); // the player's hit makes it the target
        world.tick(45);
        // After 45 ticks the shoot timer is running but nothing has been emitted yet; 7 more ticks
        // produce one scream of 14 particles.
        assertTrue(jorvann.getShootTimer() > 10 && screams().isEmpty());
        world.tick(7);
        assertEquals(Collections.nCopies(14, ModParticleTypes.COMMON_JORVANN_SCREAM.get()), screams());
        assertTrue(jorvann.m_146909_() < 0.0F); // looks up at the target's eyes, not at the ground
        assertTrue(world.level.sounds.stream().anyMatch(s -> s.what() == SoundEvents.f_215771_));
        // One scream takes the player from 20 health to 10.
        assertEquals(10.0F, player.m_21223_());
        assertEquals(2.5D * 0.4D, player.m_20184_().f_82479_, 0.01D);
        // After a scream the cooldown lands somewhere in [300, 400).
        assertTrue(jorvann.getCooldown() >= 300 && jorvann.getCooldown() < 400);
    }

    @Test
    void meleeHitsItsTargetUntilItIsAwayOrDead() {
        Jorvann jorvann = inPool(0.5, 0.5);
        ServerPlayer player = world.player(6.5, 0.5);
        jorvann.m_6710_(player);
        world.tick(30);
        // Squared distance under 12 means it closed to within about 3.46 blocks and started
        // attacking, but it has not landed a hit in 30 ticks.
        assertTrue(jorvann.m_20280_(player) < 12.0D && jorvann.isAttacking());
        assertEquals(20.0F, player.m_21223_());
        player.m_6034_(-18.5, 64, -18.5); // over 20 blocks away
        world.tick(1);
        assertFalse(jorvann.isAttacking());
        player.m_6034_(jorvann.m_20185_(), 64, 0.5);
        // Forty ticks beside it are enough to kill the player, which raises the kill count to 1;
        // one more tick clears the attack flag.
        world.tick(40);
        assertTrue(player.m_21224_());
        assertEquals(1, jorvann.getKillsCount());
        world.tick(1);
        assertFalse(jorvann.isAttacking());
        assertTrue(jorvann.m_21573_().m_26571_());
    }

    @Test
    void meleeBeginsANewCycleAgainstANewTarget() {
        Jorvann jorvann = inPool(0.5, 0.5);
        ServerPlayer first = world.player(1.5, 0.5);
        ServerPlayer second = world.player(-9.5, 0.5);
        jorvann.m_21051_(Attributes.f_22279_).m_22100_(0.1D); // slow: 10 blocks take longer than a cycle
        jorvann.setCooldown(1000); // no scream
        jorvann.m_6710_(first);
        world.tick(3); // a cycle has begun with the first in reach
        jorvann.m_6710_(second);
        double distance = 0.0D;
        // The loop stops at the first damage to the second player or after 200 ticks; distance
        // keeps the squared distance from the tick just before that hit.
        for (int t = 0; t < 200 && second.m_21223_() == 20.0F; t++) {
            distance = jorvann.m_20280_(second);
            world.tick(1);
        }
        assertEquals(20.0F, first.m_21223_());
        // A hit from under 9 squared (3 blocks) shows that the cycle begun against the first
        // target did not strike the second one from afar.
        assertTrue(second.m_21223_() < 20.0F && distance < 9.0D, "hit from " + Math.sqrt(distance));
    }

    @Test
    void jormungandrScreamsAtAJailAndBreaksIt() {
        Jorvann jorvann = inPool(0.5, 0.5);
        CompoundTag tag = new CompoundTag();
        tag.m_128344_("isRed", (byte) 1);
        // Loading a tag with isRed set to 1 puts it in the form that breaks jails, which the rest
        // of this test relies on.
        jorvann.m_7378_(tag);
        for (int y = 64; y < 70; y++) {
            world.fill(ModBlocks.JAIL_BLOCK.get(), 3, y, 0, 3, y, 0); // linked up and down: 10 points
        }
        world.tick(60);
        // After 60 ticks only the top jail at y 69 is gone, and a red scream of 13 particles was
        // sent.
        assertTrue(is(Blocks.f_50016_, 3, 69, 0) && is(ModBlocks.JAIL_BLOCK.get(), 3, 68, 0));
        assertEquals(Collections.nCopies(13, ModParticleTypes.RED_JORVANN_SCREAM.get()), screams());
        assertTrue(jorvann.getCooldown() > 290);
    }

    @Test
    void threeKillsMakeTheJormungandrAndSavingKeepsIt() {
        Jorvann jorvann = inPool(0.5, 0.5);
        Block kept = new Block(BlockBehaviour.Properties.of());
        // A new block added to this tag is the one the conversion must leave alone; it sits at 1,
        // 63, 1 next to the spot that gets cleared.
        BlockTags.f_144287_.values.add(kept);
        world.fill(kept, 1, 63, 1, 1, 63, 1);
        for (int i = 0; i < 3; i++) {
            jorvann.m_7327_(world.player(2.5, 0.5)); // its hit kills; the host reports the kill
        }
        world.tick(1);
        // These values are read one tick after the third kill: converted, 45 ticks of conversion
        // left, 1200 max and current health, and 250000 in the last value.
        assertEquals(List.of(true, 45, 1200.0D, 1200.0F, 250000), List.of(jorvann.isJormungandr(), jorvann.getTimeToConversion(),
                jorvann.m_21133_(Attributes.f_22276_), jorvann.m_21223_(), jorvann.m_20146_()));
        // The conversion clears the block at 0, 63, 0 beneath it but keeps the tagged block and
        // the water above it.
        assertTrue(is(Blocks.f_50016_, 0, 63, 0) && is(kept, 1, 63, 1) && is(Blocks.f_49990_, 1, 64, 1));
        assertTrue(world.level.levelEvents.stream().anyMatch(e -> e.what().equals(1022)));
        assertTrue(jorvann.m_20184_().f_82480_ > 0.1D);
        world.tick(45);
        assertEquals(0, jorvann.getTimeToConversion());
        // Once the conversion finishes, width is 1.75 × (1 + 3.5 / 6) ≈ 2.771.
        assertEquals(1.75F * (1.0F + 3.5F / 6.0F), jorvann.m_20205_(), 1.0E-4F);

        // Every saved field is given a non-default value, so a round trip through the tag can be
        // told apart from a fresh entity.
        jorvann.setCooldown(250);
        jorvann.setShootTimer(30);
        jorvann.setAttackTimer(12);
        jorvann.setIsAttacking(true);
        jorvann.m_6825_();
        jorvann.m_6925_(jorvann.m_20148_());
        CompoundTag tag = new CompoundTag();
        jorvann.m_7380_(tag);
        // A fresh entity reads the saved tag, and both it and the original must report the same
        // values.
        Jorvann loaded = ModEntityTypes.JORVANN.get().m_20615_(world.level);
        loaded.m_7378_(tag);
        for (Jorvann j : List.of(jorvann, loaded)) {
            assertEquals(List.of(250, 30, 12, true, 3, 0, true, jorvann.m_6784_(), jorvann.m_6120_()), List.of(j.getCooldown(), j.getShootTimer(),
                    j.getAttackTimer(), j.isJormungandr(), j.getKillsCount(), j.getTimeToConversion(), j.isAttacking(), j.m_6784_(), j.m_6120_()));
        }
        // On land it walks about, stands up and hunts the nearest player.
        world.fill(TestWorld.STONE, 21, 63, -20, 40, 63, 20);
        world.add(loaded, 30.5, 0.5);
        // Up to 300 ticks for it to leave a 0.5-block radius of its start; 0.25 is that radius
        // squared.
        for (int i = 0; i < 300 && loaded.m_20275_(30.5, 64, 0.5) < 0.25D; i++) {
            world.tick(1);
        }
        assertTrue(loaded.m_20275_(30.5, 64, 0.5) >= 0.25D);
        ServerPlayer player = world.player(30.5, 0.5);
        world.tick(20);
        assertEquals(player, loaded.m_5448_());
        // Standing up, height is 1.25 × (1 + 3.5/6 + 1 + 12.25/6) = 1.25 × 4.625 = 5.78125.
        assertEquals(1.25F * (1.0F + 3.5F / 6.0F + 1.0F + 12.25F / 6.0F), loaded.height(), 1.0E-3F);
    }

    @Test
    void jailRulesNeedMoreThanNinePointsAndOnlyTheJormungandrBreaks() {
        inPool(0.5, 0.5);
        // Nine lone jails give nine points, one short of the threshold, so no scream follows.
        world.fill(ModBlocks.JAIL_BLOCK.get(), -4, 64, 3, 4, 64, 3); // nine single ones
        world.tick(60);
        assertTrue(screams().isEmpty());
        // A tenth jail brings the total to ten points and a scream follows, but the common form
        // breaks none of the jails.
        world.fill(ModBlocks.JAIL_BLOCK.get(), 5, 64, 3, 5, 64, 3);
        world.tick(60);
        assertFalse(screams().isEmpty());
        for (int x = -4; x < 6; x++) {
            assertTrue(is(ModBlocks.JAIL_BLOCK.get(), x, 64, 3));
        }
    }

    @Test
    void noShotWithCooldownOrOnLandAndCreativeTargetsAreLeftAlone() {
        Jorvann cooling = inPool(0.5, 0.5);
        Jorvann ashore = world.spawn(ModEntityTypes.JORVANN.get(), 14.5, 0.5);
        cooling.setCooldown(400);
        for (Jorvann j : List.of(cooling, ashore)) {
            j.m_20301_(0);
            ServerPlayer player = world.player(j.m_20185_(), 5.5);
            // This ability flag is what makes the target count as creative, which the test expects
            // the Jorvann to leave alone.
            player.m_150110_().f_35937_ = true;
            j.m_6710_(player);
        }
        double top = 0;
        for (int i = 0; i < 60; i++) {
            world.tick(1);
            top = Math.max(top, ashore.m_20186_());
        }
        assertTrue(screams().isEmpty());
        assertTrue(world.all(ServerPlayer.class).stream().allMatch(p -> p.m_21223_() == 20.0F));
        assertEquals(3000, cooling.m_20146_());
        // On land the common form flops, and drowns: 2 damage each 20 ticks below zero air.
        assertTrue(top > 64.5D);
        // 200 max health minus 194 is 6, that is three drowning hits of 2 during the 60 ticks.
        assertEquals(194.0F, ashore.m_21223_());
    }

    @Test
    void killsConvertItOnlyOnce() {
        Jorvann jorvann = inPool(0.5, 0.5);
        for (int i = 0; i < 4; i++) {
            jorvann.m_7327_(world.player(2.5, 0.5));
            world.tick(2);
        }
        // The timer reads 45 on the first tick after the third kill and counts down to 42 four
        // ticks later; a fourth kill that restarted the conversion would read higher.
        assertEquals(List.of(4, 42), List.of(jorvann.getKillsCount(), jorvann.getTimeToConversion()));
    }
}
