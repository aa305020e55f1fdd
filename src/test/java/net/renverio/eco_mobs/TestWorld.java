/*
 * Each instance builds its own level seeded with 42, and mod loading runs once in the static block
 * before any instance exists. The constructor paves the floor through fill. player and spawn both
 * place entities through add, at y 64 just above that floor, and add them to the level. tick runs
 * level ticks one at a time, and all picks the level's entities out by class.
 */
package net.renverio.eco_mobs;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.fml.ModLoader;

/** A world of the loaded mod: a stone floor at y 63 around the origin, and helpers to fill it. */
public class TestWorld {
    public static final Block STONE = new Block(BlockBehaviour.Properties.of());
    public final ServerLevel level = new ServerLevel(42L);

    static {
        ModLoader.load();
    }

    public TestWorld() {
        fill(STONE, -20, 63, -20, 20, 63, 20);
    }

    public void fill(Block block, int x1, int y1, int z1, int x2, int y2, int z2) {
        // Both corners are inclusive, so the constructor's -20 to 20 paves 41 by 41 blocks.
        for (BlockPos pos : BlockPos.m_121976_(x1, y1, z1, x2, y2, z2)) {
            level.m_7731_(pos, block.m_49966_(), 3);
        }
    }

    public ServerPlayer player(double x, double z) {
        return add(new ServerPlayer(level), x, z);
    }

    public <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
        return add(type.m_20615_(level), x, z);
    }

    public <T extends Entity> T add(T entity, double x, double z) {
        entity.m_7678_(x, 64, z, 0, 0);
        level.m_7967_(entity);
        return entity;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    public <T> java.util.List<T> all(Class<T> type) {
        return level.entities().stream().filter(type::isInstance).map(type::cast).toList();
    }
}
