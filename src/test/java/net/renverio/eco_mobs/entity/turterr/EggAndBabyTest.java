/*
 * Exercises turterr eggs and baby turterrs, with a world of its own for each test instance. Eggs
 * are placed with a player's item or set straight into the level, advanced by randomTick with
 * dayTime set, and broken by a player or by a posted BreakEvent. Babies come from the baby spawn
 * egg through babyFromEgg. Results are read from block states, recorded sounds and level events,
 * the babies' getters and their saved tags.
 */
package net.renverio.eco_mobs.entity.turterr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.renverio.eco_mobs.TestWorld;
import net.renverio.eco_mobs.blocks.ModBlocks;
import net.renverio.eco_mobs.blocks.TurterrEgg;
import net.renverio.eco_mobs.entity.ModEntityTypes;
import net.renverio.eco_mobs.items.ModItems;

import org.junit.jupiter.api.Test;

class EggAndBabyTest {
    private final TestWorld world = new TestWorld();
    private final BlockPos egg = new BlockPos(0, 64, 0);

    private Turterr adult(double x, double z) {
        return world.spawn(ModEntityTypes.TURTERR.get(), x, z);
    }

    /**
     * Takes the last baby in the level's entity list, so it relies on a new entity being appended
     * there.
     */
    private BabyTurterr babyFromEgg(ServerPlayer player, double x, double z) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.BABY_TURTERR_SPAWN_EGG.get()));
        player.useItemOn(new BlockPos(x, 63, z), Direction.UP);
        return world.all(BabyTurterr.class).get(world.all(BabyTurterr.class).size() - 1);
    }

    private int hatch() {
        return world.level.m_8055_(egg).m_61143_(TurterrEgg.HATCH);
    }

    @Test
    void playersEggHatchesAtNightIntoABabyThatAdoptsThePlayer() {
        // The player stands at x 3 and an adult at x -4, and placing the egg with the player's own
        // item sets PLACED_BY_PLAYER.
        ServerPlayer player = world.player(3, 0);
        adult(-4, 0);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModBlocks.TURTERR_EGG.get()));
        player.useItemOn(new BlockPos(0, 63, 0), Direction.UP);
        assertTrue(world.level.m_8055_(egg).m_61143_(TurterrEgg.PLACED_BY_PLAYER));
        // At dayTime 18000 three random ticks finish the egg: m_60795_ holds for its block, sound
        // f_12534_ plays twice, f_12535_ plays at least once, and level event 2001 is sent.
        world.level.dayTime = 18000;
        for (int i = 0; i < 3; i++) {
            world.level.randomTick(egg);
        }
        assertTrue(world.level.m_8055_(egg).m_60795_());
        BabyTurterr baby = world.all(BabyTurterr.class).get(0);
        assertEquals(0.5D, baby.m_20185_());
        assertEquals(0.3D, baby.m_20189_());
        assertTrue(baby.shouldLookForPlayer);
        assertEquals(2, world.level.sounds.stream().filter(s -> s.what() == SoundEvents.f_12534_).count());
        assertTrue(world.level.sounds.stream().anyMatch(s -> s.what() == SoundEvents.f_12535_));
        assertTrue(world.level.levelEvents.stream().anyMatch(e -> e.what().equals(2001)));

        // Because a player placed the egg, the baby looks for a player; one tick later it takes
        // this one as mother over the adult and completes eco_mobs:mother_of_other_creature.
        world.tick(1);
        assertEquals(player, baby.getMother());
        Advancement advancement = player.f_8924_.m_129889_().m_136041_(new ResourceLocation("eco_mobs:mother_of_other_creature"));
        assertTrue(player.m_8960_().m_135996_(advancement).m_8193_());
    }

    @Test
    void hatchingNeedsTheNightOrARollAndAFloor() {
        // An egg set straight into the level starts at stage 0; a random tick at dayTime 6000
        // leaves it there, while one at 18000 adds a stage.
        world.level.m_7731_(egg, ModBlocks.TURTERR_EGG.get().m_49966_(), 3);
        world.level.dayTime = 6000;
        world.level.randomTick(egg);
        assertEquals(0, hatch());
        world.level.dayTime = 18000;
        world.level.randomTick(egg);
        assertEquals(1, hatch());

        // Once the block under the egg is Blocks.f_50016_, a night tick no longer advances it.
        world.level.m_7731_(egg.m_7495_(), Blocks.f_50016_.m_49966_(), 3);
        world.level.randomTick(egg);
        assertEquals(1, hatch());
    }

    @Test
    void breakingAnEggAngersTheTurterrsNearTheBreaker() {
        ServerPlayer player = world.player(0, 3);
        // From the breaker at (0, 3), near is about 12.2 blocks away and far about 30.1, so the
        // anger reach lies between them; the one killed beforehand gets no target.
        Turterr near = adult(10, 10);
        Turterr far = adult(30, 0);
        Turterr dead = adult(-10, 0);
        dead.m_6469_(DamageSource.m_19370_(player), 1000.0F);
        world.level.m_7731_(egg, ModBlocks.TURTERR_EGG.get().m_49966_(), 3);
        player.breakBlock(egg);
        assertEquals(player, near.m_5448_());
        assertNull(far.m_5448_());
        assertNull(dead.m_5448_());
    }

    @Test
    void otherBlocksCreativeOrSpectatorBreakersAndNoPlayerAngerNone() {
        ServerPlayer player = world.player(0, 3);
        Turterr near = adult(10, 10);
        // None of four breaks angers near: a stone block at the egg's spot, an egg broken with
        // m_150110_().f_35937_ set, an egg broken by a spectator, and a BreakEvent with no player.
        world.fill(TestWorld.STONE, 0, 64, 0, 0, 64, 0);
        player.breakBlock(egg);
        player.m_150110_().f_35937_ = true;
        world.level.m_7731_(egg, ModBlocks.TURTERR_EGG.get().m_49966_(), 3);
        player.breakBlock(egg);
        player.m_150110_().f_35937_ = false;
        player.spectator = true;
        world.level.m_7731_(egg, ModBlocks.TURTERR_EGG.get().m_49966_(), 3);
        player.breakBlock(egg);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world.level, egg, ModBlocks.TURTERR_EGG.get().m_49966_(), null));
        assertNull(near.m_5448_());
    }

    @Test
    void spawnedBabyTakesTheFirstAdultAndFollowsIt() {
        ServerPlayer player = world.player(2, 0);
        // The young adult at x -3 and the player at x 2 are both nearer than the mother at x 16,
        // yet the baby picks the mother.
        Turterr young = adult(-3, 0);
        young.m_6863_(true);
        Turterr mother = adult(16, 0);
        BabyTurterr baby = babyFromEgg(player, 0, 0);
        assertTrue(baby.getSearchForParent() > 0);
        world.tick(1);
        assertEquals(mother, baby.getMother());
        // While it has a mother the stroll goal cannot start, and 40 ticks carry the baby past x 3
        // toward her.
        assertFalse(new BabyTurterr.BabyTurterrRandomStrollGoal(baby).m_8036_());
        world.tick(40);
        assertTrue(baby.m_20185_() > 3.0D);
        // When the mother dies, the next tick falls back to the player and refills the parent
        // search to at least 919.
        mother.m_6469_(DamageSource.m_19370_(player), 1000.0F);
        world.tick(1);
        assertEquals(player, baby.getMother());
        assertTrue(baby.getSearchForParent() >= 919);
    }

    @Test
    void spectatorsAreSkippedAndAPlayerMotherIsKept() {
        // The spectator at x 1 is nearer the baby than the player at x -1 but is skipped, and 100
        // damage from DamageSource.f_19324_ leaves the player as mother by UUID.
        ServerPlayer spectator = world.player(1, 0);
        spectator.spectator = true;
        ServerPlayer player = world.player(-1, 0);
        BabyTurterr baby = babyFromEgg(player, 0, 0);
        world.tick(1);
        assertEquals(player, baby.getMother());
        player.m_6469_(DamageSource.f_19324_, 100.0F);
        world.tick(1);
        assertEquals(player.m_20148_(), baby.getMotherUUID());
    }

    @Test
    void hurtBabyHidesAndRefusesDamage() {
        ServerPlayer player = world.player(5, 0);
        BabyTurterr baby = babyFromEgg(player, 0, 0);
        // A player hit starts a hide of 120 to 179 ticks that shrinks the height from 1.5 to 1.125
        // and sets m_6107_; further player hits are refused, while bypassInvul damage still lands.
        assertTrue(baby.m_6469_(DamageSource.m_19370_(player), 1.0F));
        int hide = baby.getHideTimer();
        assertTrue(hide >= 120 && hide < 180);
        assertEquals(1.5F * 0.75F, baby.height(), 1.0E-6F);
        assertTrue(baby.m_6107_());
        assertFalse(baby.m_6469_(DamageSource.m_19370_(player), 1.0F));
        assertTrue(baby.m_6469_(new DamageSource("void").bypassInvul(), 1.0F));
        assertEquals(48.0F, baby.m_21223_());
        world.tick(1);
        assertEquals(hide - 1, baby.getHideTimer());
        world.tick(hide - 1);
        assertEquals(1.5F, baby.height(), 1.0E-6F); // back to its size once the hide has run out
    }

    @Test
    void babyAgesWithFeedingAndGrowsIntoATurterr() {
        ServerPlayer player = world.player(5, 0);
        BabyTurterr baby = babyFromEgg(player, 0, 0);
        baby.m_6593_("Shelly");
        // Age counts up one per tick from 0.
        world.tick(10);
        CompoundTag tag = new CompoundTag();
        baby.m_7380_(tag);
        assertEquals(10, tag.m_128451_("Age"));

        // From a stack of 2, only the survival feeding uses an item and the one with
        // m_150110_().f_35937_ set uses none, yet together they push Age past 10 + 2 × 2000 =
        // 4010.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Blocks.f_50034_, 2));
        player.interactOn(baby, InteractionHand.MAIN_HAND);
        assertEquals(1, player.m_21205_().getCount());
        player.m_150110_().f_35937_ = true;
        player.interactOn(baby, InteractionHand.MAIN_HAND);
        assertEquals(1, player.m_21205_().getCount());
        baby.m_7380_(tag);
        assertTrue(tag.m_128451_("Age") > 10 + 2 * 2000);

        // Age 24000 removes the baby and puts a Turterr with the baby's position and custom name
        // in its place.
        baby.setAge(24000);
        assertTrue(baby.isRemoved());
        Turterr grown = world.all(Turterr.class).get(0);
        assertEquals(baby.m_20182_().toString(), grown.m_20182_().toString());
        assertEquals("Shelly", grown.m_7770_());
    }

    @Test
    void babySavesAndALoadedOldBabyGrowsAtOnce() {
        ServerPlayer player = world.player(5, 0);
        BabyTurterr baby = babyFromEgg(player, 0, 0);
        baby.shouldLookForPlayer = true;
        baby.setHideTimer(50);
        world.tick(1);
        CompoundTag tag = new CompoundTag();
        baby.m_7380_(tag);
        // Hide timer, parent search, mother UUID and shouldLookForPlayer carry over through the
        // tag into a second baby at (3, 3).
        BabyTurterr loaded = babyFromEgg(player, 3, 3);
        loaded.m_7378_(tag);
        assertEquals(baby.getHideTimer(), loaded.getHideTimer());
        assertEquals(baby.getSearchForParent(), loaded.getSearchForParent());
        assertEquals(player.m_20148_(), loaded.getMotherUUID());
        assertTrue(loaded.shouldLookForPlayer);

        // A saved Age of 24000 grows the third baby on load; no adult was spawned, so the single
        // Turterr is that baby.
        tag.m_128405_("Age", 24000);
        babyFromEgg(player, -3, -3).m_7378_(tag);
        assertEquals(1, world.all(Turterr.class).size());
    }
}
