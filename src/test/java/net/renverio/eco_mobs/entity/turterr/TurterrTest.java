/*
 * Checks adult turterr behaviour, with a world of its own for each test instance. Players act
 * through item use and interactOn, while other steps are direct calls and tick runs. Results are
 * read from health, attributes, saved CompoundTags, dropped item entities, block states, recorded
 * sounds and player stats, and random amounts are checked as ranges.
 */
package net.renverio.eco_mobs.entity.turterr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.renverio.eco_mobs.TestWorld;
import net.renverio.eco_mobs.blocks.ModBlocks;
import net.renverio.eco_mobs.entity.ModEntityTypes;
import net.renverio.eco_mobs.items.ModItems;

import org.junit.jupiter.api.Test;

class TurterrTest {
    private final TestWorld world = new TestWorld();

    private Turterr turterr(double x, double z) {
        return world.spawn(ModEntityTypes.TURTERR.get(), x, z);
    }

    /**
     * Counts item entities holding the item, not the items in their stacks.
     */
    private long dropped(Item item) {
        return world.all(ItemEntity.class).stream().filter(e -> e.m_32055_().m_150930_(item)).count();
    }

    @Test
    void spawnEggMakesATurterrThatHitsAndSaves() {
        ServerPlayer player = world.player(0, -6);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.TURTERR_SPAWN_EGG.get()));
        player.useItemOn(new BlockPos(0, 63, 0), Direction.UP);
        Turterr turterr = world.all(Turterr.class).get(0);
        assertEquals(750.0F, turterr.m_21223_());
        assertEquals(25.0D, turterr.m_21133_(Attributes.f_22281_));

        var target = world.spawn(ModEntityTypes.JORVANN.get(), 3, 0);
        turterr.m_6710_(target);
        // One tick lands the hit and leaves the target at 175; the attack timer then reads 29 and
        // then 28, falling by one per tick.
        world.tick(1);
        assertEquals(175.0F, target.m_21223_());
        assertEquals(29, turterr.getAttackTimer());
        world.tick(1);
        assertEquals(28, turterr.getAttackTimer());

        // Blocking set on the player does not last through 20 ticks of attacks.
        player.blocking = true;
        turterr.m_6710_(player);
        world.tick(20);
        assertFalse(player.m_21254_());

        // The egg, the state from m_5853_ and the attack timer all survive saving into a second
        // turterr at (9, 9).
        turterr.setHasEgg(true);
        turterr.m_5853_(null);
        CompoundTag tag = new CompoundTag();
        turterr.m_7380_(tag);
        Turterr loaded = turterr(9, 9);
        loaded.m_7378_(tag);
        assertEquals(turterr.getAttackTimer(), loaded.getAttackTimer());
        assertTrue(loaded.hasEgg());
        assertTrue(loaded.m_6254_());

        // The same spawn egg used on an adult makes a young turterr at its x of 9 and is used up.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.TURTERR_SPAWN_EGG.get()));
        player.interactOn(loaded, InteractionHand.MAIN_HAND);
        assertTrue(world.all(Turterr.class).stream().anyMatch(young -> young.m_6162_() && young.m_20185_() == 9.0D));
        assertTrue(player.m_21205_().isEmpty());
    }

    @Test
    void hitsAndDeathDrops() {
        Turterr adult = turterr(0, 0);
        // Projectile damage is refused outright.
        assertFalse(adult.m_6469_(new DamageSource("arrow").projectile(), 10.0F));
        assertEquals(750.0F, adult.m_21223_());

        ServerPlayer player = world.player(0, -6);
        // With m_5853_ applied, death drops one Items.f_42450_, the item that sets m_6254_ in the
        // riding test, besides 3 to 8 scale item entities.
        adult.m_5853_(null);
        adult.m_6469_(DamageSource.m_19370_(player), 1000.0F);
        assertTrue(dropped(ModItems.TURTERR_SCALE.get()) >= 3 && dropped(ModItems.TURTERR_SCALE.get()) <= 8);
        assertEquals(1, dropped(Items.f_42450_));

        // Drops are cleared and a tick is run first, so the baby's scale count starts from zero.
        world.all(ItemEntity.class).forEach(ItemEntity::m_146870_);
        world.tick(1);
        Turterr baby = turterr(9, 9);
        baby.m_6863_(true);
        baby.m_6469_(DamageSource.m_19370_(player), 1000.0F);
        assertEquals(0, dropped(ModItems.TURTERR_SCALE.get()));
    }

    @Test
    void fedAdultsBreedAndTheEggIsLaidOnLand() {
        Turterr first = turterr(0, 0);
        Turterr second = turterr(4, 0);
        ServerPlayer player = world.player(0, -8);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Blocks.f_50034_, 2));
        player.interactOn(first, InteractionHand.MAIN_HAND);
        player.interactOn(second, InteractionHand.MAIN_HAND);
        assertTrue(player.m_21205_().isEmpty());

        // Ticks at most 200 times, stopping once either adult carries an egg.
        for (int i = 0; i < 200 && !first.hasEgg() && !second.hasEgg(); i++) {
            world.tick(1);
        }
        Turterr mother = first.hasEgg() ? first : second;
        // Exactly one parent carries the egg, neither is in love, and the breeding gave one orb
        // worth 1 to 7, one Stats.f_12937_ and one BredAnimalsTrigger call.
        assertTrue(mother.hasEgg() != (mother == first ? second : first).hasEgg());
        assertFalse(first.isInLove() || second.isInLove());
        int xp = world.all(ExperienceOrb.class).get(0).value;
        assertTrue(xp >= 1 && xp <= 7);
        assertEquals(1, player.stats.get(Stats.f_12937_));
        assertEquals(1, player.bredTriggers);

        // Food puts no carrier in love, yet once it lays within 400 ticks the egg block is at its
        // position and it is in love again.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Blocks.f_50034_));
        player.interactOn(mother, InteractionHand.MAIN_HAND);
        assertFalse(mother.isInLove());

        for (int i = 0; i < 400 && mother.hasEgg(); i++) {
            world.tick(1);
        }
        assertFalse(mother.hasEgg());
        assertTrue(world.level.m_8055_(mother.m_20183_()).m_60713_(ModBlocks.TURTERR_EGG.get()));
        assertTrue(mother.isInLove());
    }

    @Test
    void carryingAnEggItStrollsOverSand() {
        // A fresh block put in BlockTags.SAND makes only x 0 to 20 of the floor sand, and the
        // turterr starts on stone at x -6.5.
        Block sand = new Block(BlockBehaviour.Properties.of());
        BlockTags.SAND.values.add(sand);
        world.fill(sand, 0, 63, -20, 20, 63, 20);
        world.fill(Blocks.f_49990_, -20, 64, -20, 20, 66, 20); // too deep for the lay goal to find a spot
        Turterr turterr = turterr(-6.5, 0.5);
        turterr.setHasEgg(true);
        world.tick(150);
        assertTrue(turterr.m_20185_() > 0.0D);
    }

    @Test
    void noLayingInWater() {
        Turterr turterr = turterr(0, 0);
        // Water five blocks deep covers the 11 by 11 patch around the turterr, and 300 ticks there
        // lay no egg.
        world.fill(Blocks.f_49990_, -5, 64, -5, 5, 68, 5);
        turterr.setHasEgg(true);
        world.tick(300);
        assertTrue(turterr.hasEgg());
    }

    @Test
    void riddenTurterrIsSteeredWithTheItemAndGriefs() {
        Turterr turterr = turterr(0.5, 0.5);
        ServerPlayer player = world.player(0, -6);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42450_));
        // The first interaction equips Items.f_42450_ and the second mounts the player, but
        // m_6688_ stays null until the off hand holds Items.f_42684_ and the yaw is set.
        assertTrue(player.interactOn(turterr, InteractionHand.MAIN_HAND).m_19077_());
        assertTrue(turterr.m_6254_());
        assertTrue(world.level.sounds.stream().anyMatch(s -> s.what() == SoundEvents.f_12236_));

        player.interactOn(turterr, InteractionHand.MAIN_HAND);
        assertEquals(player, turterr.m_146895_());
        assertNull(turterr.m_6688_());

        // A fresh block in BlockTags.f_144287_ at x -2 survives the ride toward negative x, while
        // plain stone at x 3 is broken.
        Block kept = new Block(BlockBehaviour.Properties.of());
        BlockTags.f_144287_.values.add(kept);
        world.fill(TestWorld.STONE, 3, 65, 0, 3, 65, 0);
        world.fill(kept, -2, 65, 0, -2, 65, 0);
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.f_42684_));
        // Yaw 90 sets the heading; m_6746_ gives true once and then false.
        player.m_146922_(90.0F);
        assertEquals(player, turterr.m_6688_());
        assertTrue(turterr.m_6746_());
        assertFalse(turterr.m_6746_());
        world.tick(20);
        assertTrue(turterr.m_20185_() < 0.0D);
        assertTrue(world.level.m_8055_(new BlockPos(3, 65, 0)).m_60795_());
        assertTrue(world.level.m_8055_(new BlockPos(-2, 65, 0)).m_60713_(kept));
        // The rider sits 4.5 × 0.75 + 1.15 = 4.525 above the turterr, and the player's y must
        // match that less 0.35, within 0.15.
        assertEquals(4.5D * 0.75D + 1.15D, turterr.m_6048_(), 1.0E-6D);
        assertEquals(turterr.m_20186_() + turterr.m_6048_() - 0.35D, player.m_20186_(), 0.1500001D);

        player.stopRiding();
        assertEquals(64.0D, player.m_20186_());
    }

    @Test
    void blockedAdultBreaksTheSecondTagsBlocksAtItsFeet() {
        // Walking toward x 10 along z 0.5, the turterr breaks only the tagged block at its feet,
        // not the tagged one above it or the stone at z 1.
        Block soft = new Block(BlockBehaviour.Properties.of());
        BlockTags.f_184228_.values.add(soft);
        Turterr turterr = turterr(0.5, 0.5);
        world.fill(soft, 4, 64, 0, 4, 65, 0);
        world.fill(TestWorld.STONE, 4, 64, 1, 4, 64, 1);
        turterr.m_21573_().moveTo(10, 64, 0.5, 1.0D);
        world.tick(12);
        assertTrue(world.level.m_8055_(new BlockPos(4, 64, 0)).m_60795_());
        assertTrue(world.level.m_8055_(new BlockPos(4, 65, 0)).m_60713_(soft));
        assertTrue(world.level.m_8055_(new BlockPos(4, 64, 1)).m_60713_(TestWorld.STONE));
    }

    @Test
    void babyTakesNoSaddle() {
        // A baby is not equipped by the Items.f_42450_ interaction that equips adults.
        Turterr baby = turterr(0, 0);
        baby.m_6863_(true);
        ServerPlayer player = world.player(0, -6);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42450_));
        player.interactOn(baby, InteractionHand.MAIN_HAND);
        assertFalse(baby.m_6254_());
    }
}
