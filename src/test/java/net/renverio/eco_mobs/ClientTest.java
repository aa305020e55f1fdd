/*
 * Client-side tests for rendering and particles. Each entity is rendered once through the renderer
 * registered for its type, which checks the bound texture, the uniform pose scale and how a head
 * or body bone turns with the mob's look. They also check which animations its controllers play in
 * each state. The scream particle providers are driven through the client particle engine, and a
 * Jorvann on the server is made to scream so that its particles reach that engine. The seen set
 * collects animation names across play calls, and one test compares it with the full list at the
 * end.
 */
package net.renverio.eco_mobs;

import static net.renverio.eco_mobs.entity.ModEntityTypes.BABY_TURTERR;
import static net.renverio.eco_mobs.entity.ModEntityTypes.JORVANN;
import static net.renverio.eco_mobs.entity.ModEntityTypes.TURTERR;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.renverio.eco_mobs.entity.jorvann.Jorvann;
import net.renverio.eco_mobs.entity.turterr.BabyTurterr;
import net.renverio.eco_mobs.entity.turterr.Turterr;
import net.renverio.eco_mobs.particle.CommonScreamParticle;
import net.renverio.eco_mobs.particle.ModParticleTypes;
import net.renverio.eco_mobs.particle.RedScreamParticle;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

class ClientTest {
    /**
     * RAD turns degrees into radians. JORVANN_TURN is what one degree of look turns a Jorvann bone
     * by, two thirds of RAD (0.011636 against 0.017453).
     */
    private static final float RAD = (float) Math.PI / 180F, JORVANN_TURN = 0.011635529F;
    private final TestWorld world = new TestWorld();
    private final Set<String> seen = new HashSet<>();

    /** Renders once with the renderer registered for the type: texture bound, pose scale, bone turn. */
    @SuppressWarnings("unchecked")
    private static <T extends LivingEntity & IAnimatable & IAnimationTickable> List<Object> render(EntityType<T> type, T entity, String bone) {
        // A renderer that is not a GeckoLib entity renderer would make this cast throw
        // ClassCastException.
        GeoEntityRenderer<T> renderer = (GeoEntityRenderer<T>) EntityRenderers.create(type);
        PoseStack stack = new PoseStack();
        String texture = renderer.render(entity, 0.0F, stack).texture.getPath().replace("textures/", "");
        // The scale must be the same on all three axes, so only scaleX goes into the result.
        assertEquals(List.of(stack.scaleX, stack.scaleX), List.of(stack.scaleY, stack.scaleZ));
        var turn = renderer.model.getAnimationProcessor().getBone(bone);
        // The result reads as texture path without textures/, then pose scale, then the bone's X
        // and Y rotation.
        return List.of(texture, stack.scaleX, turn.rotationX, turn.rotationY);
    }

    /** What the entity's controllers play, less "animation.". */
    private static Set<String> playing(IAnimatable entity) {
        Set<String> names = new HashSet<>();
        // substring(10) drops the ten characters of animation., so animation.turterr.idle becomes
        // turterr.idle.
        entity.getFactory().getOrCreateAnimationData(((LivingEntity) entity).m_19879_()).controllers.values().forEach(c -> c.playing.forEach(n -> names.add(n.substring(10))));
        return names;
    }

    private static <T extends LivingEntity> T look(T entity) {
        // Pitch 30 with head yaw 50 against body yaw 10 should give a bone tilt of 30 degrees and
        // a turn of 50 − 10 = 40 degrees, as the expected values read.
        entity.setXRot(30);
        entity.f_20885_ = 50;
        entity.f_20883_ = 10;
        return entity;
    }

    @Test
    void eachRegisteredRendererRendersItsEntityFromItsFiles() {
        Turterr turterr = look(world.spawn(TURTERR.get(), 0, 0));
        // The adult Turterr's bones turn by the full look angle in radians, and its pose is scaled
        // by 2.
        assertEquals(List.of("turterr/turterr.png", 2.0F, 30 * RAD, 40 * RAD), render(TURTERR.get(), turterr, "head"));
        assertEquals(Set.of("turterr.idle"), playing(turterr));
        BabyTurterr baby = look(world.spawn(BABY_TURTERR.get(), 5, 0));
        // The baby's head tilt carries a fixed offset of −44.9 beyond the look, and the baby draws
        // at scale 1.
        assertEquals(List.of("turterr/baby_turterr.png", 1.0F, 30 * RAD - 44.9F, 40 * RAD), render(BABY_TURTERR.get(), baby, "head"));
        // The water spans x −13 to −7 and z −3 to 3 around the Jorvann spawned at x −10, so it
        // counts as swimming and plays swim_idle.
        world.fill(Blocks.f_49990_, -13, 64, -3, -7, 66, 3);
        Jorvann jorvann = look(world.spawn(JORVANN.get(), -10, 0));
        assertEquals(List.of("jorvann/jorvann.png", 1.0F, 30 * JORVANN_TURN, 40 * JORVANN_TURN), render(JORVANN.get(), jorvann, "body"));
        assertEquals(Set.of("jorvann.swim_idle"), playing(jorvann));
    }

    @Test
    void screamProvidersMakeParticlesFromTheirSpriteSets() {
        ParticleEngine engine = Minecraft.m_91087_().f_91061_;
        engine.particles.clear();
        // The common scream starts with velocity 2, 0, 1; the red one starts at rest.
        TextureSheetParticle common = (TextureSheetParticle) engine.create(ModParticleTypes.COMMON_JORVANN_SCREAM.get(), 0, 64, 0, 2, 0, 1);
        TextureSheetParticle red = (TextureSheetParticle) engine.create(ModParticleTypes.RED_JORVANN_SCREAM.get(), 0, 64, 0, 0, 0, 0);
        assertInstanceOf(CommonScreamParticle.class, common);
        assertInstanceOf(RedScreamParticle.class, red);
        List<String> frames = new ArrayList<>();
        // After each tick the sprite name is reduced to its frame number, so frames[i] is the
        // frame shown after tick i + 1.
        for (int tick = 0; tick < 30; tick++) {
            engine.tick();
            frames.add(common.sprite.name.getPath().replace("common_jorvann_scream_", ""));
        }
        // 30 ticks at a tenth of 2 and 1 move the particle 30 × 0.2 = 6 in x and 30 × 0.1 = 3 in
        // z, while y stays at 64.
        assertArrayEquals(new double[] {6.0D, 64.0D, 3.0D}, new double[] {common.x, common.y, common.z}, 1e-9, "a tenth of the speed, no gravity");
        // Frames follow age across a 30-tick life over 16 sprites, so neighbouring ticks can
        // repeat a frame and the last tick shows 16.
        assertEquals(List.of("1", "2", "2", "3"), frames.subList(0, 4));
        assertEquals("16", frames.get(29));
        assertEquals("eco_mobs:red_jorvann_scream_16", red.sprite.name.toString());
        assertEquals(2 * common.f_107663_, red.f_107663_);
        assertEquals(2, engine.particles.size());
        // Both are still alive after 30 ticks, and the 31st removes both.
        engine.tick();
        assertTrue(engine.particles.isEmpty(), "both live 30 ticks");

        // The pool spans x −4 to 4, y 64 to 67 and z −4 to 12, so the Jorvann at z 0 and the
        // player at z 8 are both in water.
        world.fill(Blocks.f_49990_, -4, 64, -4, 4, 67, 12);
        Jorvann jorvann = world.spawn(JORVANN.get(), 0, 0);
        ServerPlayer player = world.player(0, 8);
        player.m_150110_().f_35937_ = true;
        jorvann.m_6710_(player);
        // 60 ticks give the Jorvann time to scream; the particles recorded on the server level are
        // then handed to the client engine.
        world.tick(60);
        engine.receive(world.level.particles);
        assertTrue(!engine.particles.isEmpty() && engine.particles.stream().allMatch(CommonScreamParticle.class::isInstance), "a scream sent on the server");
    }

    @Test
    void jormungandrTextureAndEachScaleBranch() {
        Jorvann jorvann = look(world.spawn(JORVANN.get(), 0, 0));
        // As a baby, the Jorvann draws at 0.25 with no bone turn at all.
        jorvann.m_6863_(true);
        assertEquals(List.of("jorvann/jorvann.png", 0.25F, 0.0F, 0.0F), render(JORVANN.get(), jorvann, "head"));
        // The Jormungandr form switches to the angry texture, scale 2, and a −1.5 offset on the
        // head tilt.
        jorvann.setJormungandr(true);
        assertEquals(List.of("jorvann/jorvann_angry.png", 2.0F, 30 * JORVANN_TURN - 1.5F, 40 * JORVANN_TURN), render(JORVANN.get(), jorvann, "head"));
        // While a conversion is counting down, the baby scale of 0.25 comes back and the bones
        // stop turning.
        jorvann.setTimeToConversion(20);
        assertEquals(List.of("jorvann/jorvann_angry.png", 0.25F, 0.0F, 0.0F), render(JORVANN.get(), jorvann, "head"));
        // Leaving the baby state during the conversion gives scale 1, still with no bone turn.
        jorvann.m_6863_(false);
        assertEquals(List.of("jorvann/jorvann_angry.png", 1.0F, 0.0F, 0.0F), render(JORVANN.get(), jorvann, "head"));
        Turterr turterr = world.spawn(TURTERR.get(), 5, 0);
        turterr.m_6863_(true);
        // A Turterr flagged as a baby draws at 1, half the adult's scale of 2.
        assertEquals(1.0F, render(TURTERR.get(), turterr, "head").get(1));
    }

    @Test
    void everyAnimationThePredicatesNameIsInItsFile() {
        // moving gives a horizontal speed of 0.1 so walk or swim choices apply; still zeroes it.
        Vec3 moving = new Vec3(0.1D, 0, 0), still = new Vec3(0, 0, 0);
        Turterr turterr = world.spawn(TURTERR.get(), 0, 0);
        play(TURTERR.get(), turterr, () -> { turterr.setAttackTimer(30); turterr.m_20256_(moving); }, () -> turterr.m_20256_(still));
        BabyTurterr baby = world.spawn(BABY_TURTERR.get(), 5, 0);
        // calm clears hiding, stops the baby and adds 100 to its tick count; running it three
        // times lets each render see a different age.
        Runnable calm = () -> { baby.setHideTimer(0); baby.m_20256_(still); baby.f_19797_ += 100; };
        play(BABY_TURTERR.get(), baby, () -> baby.m_20256_(moving), () -> baby.m_6469_(DamageSource.m_19370_(turterr), 1), () -> baby.setHideTimer(1),
                calm, calm, calm);
        world.fill(Blocks.f_49990_, -13, 64, -3, -7, 66, 3);
        Jorvann swimmer = world.spawn(JORVANN.get(), -10, 0);
        play(JORVANN.get(), swimmer, () -> swimmer.m_20256_(moving), () -> swimmer.m_20256_(still), () -> swimmer.setIsAttacking(true),
                () -> swimmer.setShootTimer(20), () -> { swimmer.setShootTimer(0); swimmer.setTimeToConversion(20); });
        // The lander at x 10 is outside the water that spans x −13 to −7, so its states produce
        // the out_of_water animations.
        Jorvann lander = world.spawn(JORVANN.get(), 10, 0);
        play(JORVANN.get(), lander, () -> { }, () -> lander.setJormungandr(true), () -> lander.setIsAttacking(true), () -> lander.m_20256_(moving));
        // The set must be equal, not just contained, so an animation name that is missing or extra
        // fails the test.
        assertEquals(Set.of(("turterr.walk turterr.attack turterr.idle baby_turterr.walk baby_turterr.hide baby_turterr.stay_hiding baby_turterr.play "
                + "baby_turterr.idle jorvann.swim jorvann.swim_idle jorvann.attack jorvann.projectile jorvann.grow_to jorvann.out_of_water "
                + "jorvann.jormun_idle jorvann.jormun_ground_attack jorvann.out_of_water_jormungandr").split(" ")), seen);
    }

    @Test
    void aStillBabyKeepsItsAnimationFromFrameToFrame() {
        BabyTurterr baby = world.spawn(BABY_TURTERR.get(), 0, 0);
        Set<Set<String>> shown = new HashSet<>();
        for (int frame = 0; frame < 20; frame++) {
            render(BABY_TURTERR.get(), baby, "head");
            shown.add(playing(baby));
        }
        // Twenty renders with nothing changed must show one and the same animation set, so a still
        // baby does not switch between choices from frame to frame.
        assertEquals(1, shown.size());
    }

    /** Puts the entity in each state in turn, renders it, adds what it plays to seen. */
    private <T extends LivingEntity & IAnimatable & IAnimationTickable> void play(EntityType<T> type, T entity, Runnable... states) {
        // States build on one another, because nothing resets the entity between Runnables.
        for (Runnable state : states) {
            state.run();
            render(type, entity, "head");
            seen.addAll(playing(entity));
        }
    }
}
