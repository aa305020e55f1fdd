/*
 * Tests the jail block and the Turterr armor pieces against a TestWorld. Jail blocks are placed by
 * a simulated player; the tests then check their facing, up and down links, waterlogging,
 * collision shapes, pathfinding and reactions to neighbour changes. The armor test checks each
 * piece's slot and numbers, its shared material, its repair item and its texture file. Each test
 * gets a fresh world from the field initializer, and the helpers place, at, links and shape all
 * work on the column at x 3, z 3.
 */
package net.renverio.eco_mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.DoubleStream;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.renverio.eco_mobs.blocks.JailBlock;
import net.renverio.eco_mobs.blocks.ModBlocks;
import net.renverio.eco_mobs.items.ModItems;

import org.junit.jupiter.api.Test;

class BlocksAndArmorTest {
    private final TestWorld world = new TestWorld();
    private final JailBlock jail = ModBlocks.JAIL_BLOCK.get();

    /** A player looking north, jail blocks in hand, places one at each height at x 3, z 3 by clicking the face below. */
    private ServerPlayer place(int... heights) {
        ServerPlayer player = world.player(0, 0);
        player.m_146922_(180);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(jail.m_5456_(), 64));
        // Heights are placed in the order given, so each new jail already sees the one below it.
        // Clicking the top face of y - 1 puts the new block at y.
        for (int y : heights) {
            player.useItemOn(new BlockPos(3, y - 1, 3), Direction.UP);
        }
        return player;
    }

    private BlockState at(int y) {
        return world.level.m_8055_(new BlockPos(3, y, 3));
    }

    private static List<Boolean> links(BlockState state) {
        // Order is up link, down link, waterlogged, so [true, false, false] means linked only to a
        // jail above.
        return List.of(state.m_61143_(JailBlock.JAIL_UP), state.m_61143_(JailBlock.JAIL_DOWN), state.m_61143_(JailBlock.WATERLOGGED));
    }

    /** The shape's boxes in sixteenths. */
    private String shape(BlockState state) {
        // Each box becomes six numbers scaled by 16, with a trailing .0 stripped, so 0.4375 prints
        // as 7 and 0.46875 prints as 7.5.
        return jail.m_5940_(state, world.level, BlockPos.f_121853_, null).boxes.stream()
                .flatMapToDouble(b -> DoubleStream.of(b.f_82288_, b.f_82289_, b.f_82290_, b.f_82291_, b.f_82292_, b.f_82293_))
                .mapToObj(v -> String.valueOf(v * 16).replace(".0", "")).collect(Collectors.joining(" "));
    }

    @Test
    void playerPlacesJailsThatFaceAwayAndLinkUpAndDown() {
        // Two stacked jails: the lower one links up, the upper one links down, and neither is
        // waterlogged in air.
        place(64, 65);
        assertEquals(Direction.SOUTH, at(65).m_61143_(JailBlock.FACING));
        assertEquals(List.of(true, false, false), links(at(64)));
        assertEquals(List.of(false, true, false), links(at(65)));
        // From a south facing, a clockwise quarter turn gives west and a left-right mirror gives
        // north.
        assertEquals(List.of(Direction.WEST, Direction.NORTH), Stream.of(at(64).m_60717_(Rotation.CLOCKWISE_90), jail.m_6943_(at(64), Mirror.LEFT_RIGHT))
                .map(state -> state.m_61143_(JailBlock.FACING)).toList());
        // PathComputationType covers land, water and air, and the jail must count as passable for
        // none of them.
        assertTrue(Stream.of(PathComputationType.values()).noneMatch(type -> jail.m_7357_(at(64), world.level, BlockPos.f_121853_, type)));
    }

    @Test
    void turterrArmorTakesItsMaterialAndShippedTextures() {
        List<ArmorItem> items = Stream.of(ModItems.TURTERR_HELMET, ModItems.TURTERR_CHESTPLATE, ModItems.TURTERR_LEGGINS, ModItems.TURTERR_BOOTS)
                .map(o -> (ArmorItem) o.get()).toList();
        // Each entry is the slot followed by two numeric properties of that piece.
        assertEquals(List.of("HEAD 506 6", "CHEST 736 16", "LEGS 690 18", "FEET 598 6"),
                items.stream().map(item -> item.m_40402_() + " " + item.m_41462_() + " " + item.m_40404_()).toList());
        for (ArmorItem item : items) {
            ItemStack stack = new ItemStack(item);
            var material = item.m_40401_();
            assertEquals(List.of(CreativeModeTab.f_40757_, 2.0F, 5.0F, 18, "turterr_armor"),
                    List.of(item.category, material.m_6651_(), material.m_6649_(), material.m_6646_(), material.m_6082_()));
            assertTrue(item.m_6832_(stack, new ItemStack(ModItems.REINFORCED_TURTERR_SCALE.get())));
            assertFalse(item.m_6832_(stack, new ItemStack(ModItems.TURTERR_SCALE.get())));
            // The texture id is namespace:path; finding it under /assets on the classpath shows
            // the file ships with the mod.
            String[] texture = item.getArmorTexture(stack, null, item.m_40402_(), null).split(":");
            assertNotNull(getClass().getResource("/assets/" + texture[0] + "/" + texture[1]));
            // Only the leggings, at index 2, use a texture ending in second.png, since leggings
            // draw on the second armor layer.
            assertEquals(item == items.get(2), texture[1].endsWith("second.png"));
        }
    }

    @Test
    void shapeFollowsEachLinkCombinationAndFacing() {
        // The lone jail's state is read before more are stacked on it, because placing at 65 would
        // relink the block at 64.
        place(64);
        BlockState none = at(64);
        place(65, 66);
        List<BlockState> states = List.of(none, at(64), at(65), at(66));
        // A lone jail is one box 2 wide in z. A bottom jail adds a 2-high collar at its foot above
        // a 1-wide post, a middle one is only the post, and a top one has its collar at the top.
        assertEquals(List.of("0 0 7 16 16 9", "0 0 7 16 2 9 0 2 7.5 16 16 8.5", "0 0 7.5 16 16 8.5", "0 14 7 16 16 9 0 0 7.5 16 14 8.5"),
                states.stream().map(this::shape).toList());
        // A quarter turn swaps the x and z ranges of every box, so the thin axis moves to x.
        assertEquals(List.of("7 0 0 9 16 16", "7 0 0 9 2 16 7.5 2 0 8.5 16 16", "7.5 0 0 8.5 16 16", "7 14 0 9 16 16 7.5 0 0 8.5 14 16"),
                states.stream().map(state -> shape(state.m_60717_(Rotation.CLOCKWISE_90))).toList());
    }

    @Test
    void neighbourChangesRelinkAndWaterloggedOnesKeepWater() {
        ServerPlayer player = place(64, 65, 66);
        // Breaking the middle jail unlinks both neighbours, so links follow neighbour updates and
        // not only placement.
        player.breakBlock(new BlockPos(3, 65, 3));
        assertEquals(List.of(false, false), List.of(links(at(64)).get(0), links(at(66)).get(1)));
        // Filling the gap with the block whose properties the jail copies makes both neighbours
        // link again, so linking is not limited to jails.
        world.fill(Blocks.f_50183_, 3, 65, 3, 3, 65, 3);
        assertEquals(List.of(true, true), List.of(links(at(64)).get(0), links(at(66)).get(1)));
        // A shape update asked for by a caller that places the result (a piston, a structure) returns the linked state and writes nothing.
        assertEquals(List.of(true, true, false), links(jail.m_7417_(jail.m_49966_(), Direction.UP, at(66), world.level, new BlockPos(3, 65, 3), new BlockPos(3, 66, 3))));
        // The shape update above left the world untouched: the gap still holds the filler block.
        assertEquals(Blocks.f_50183_, at(65).m_60734_());
        world.fill(Blocks.f_49990_, 3, 69, 3, 3, 69, 3);
        // Clicking the water block's top face replaces the water at 69, so the new jail is
        // waterlogged and has no links.
        player.useItemOn(new BlockPos(3, 69, 3), Direction.UP);
        assertEquals(List.of(false, false, true), links(at(69)));
        assertEquals(Fluids.f_76193_.m_76068_(false), jail.m_5888_(at(69)));
        assertEquals(List.of(true, false), Stream.of(at(64), at(69)).map(state -> jail.m_7420_(state, world.level, BlockPos.f_121853_)).toList());
        // Placing stone beside the waterlogged jail must schedule exactly one fluid tick, so its
        // water reacts to the neighbour change.
        world.fill(TestWorld.STONE, 3, 70, 3, 3, 70, 3);
        assertEquals(1, world.level.fluidTicks.size());
    }
}
