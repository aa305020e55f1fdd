// Stand-in for Minecraft ServerLevel: the world a run makes and ticks (day time, random block ticks, entities).
package net.minecraft.server.level;

import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements ServerLevelAccessor {
    final MinecraftServer server = new MinecraftServer();

    public ServerLevel(long seed) {
        super(false, seed);
    }

    public <T extends ParticleType<?>> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) {
            particles.add(new Sent(type, x, y, z, 0));
        }
        return count;
    }

    public Entity m_8791_(UUID uuid) {
        return entities.stream().filter(e -> e.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    public boolean m_47205_(Entity entity) {
        return m_7967_(entity);
    }

    /** A random tick reaches the block at a spot if its block ticks randomly. */
    public void randomTick(BlockPos pos) {
        BlockState state = m_8055_(pos);
        if (state.m_60734_().isRandomlyTicking()) {
            state.m_60734_().m_213898_(state, this, pos, f_46441_);
        }
    }

    /** One game tick: day time, random ticks (3 in 4096 per block, as 3 per 16x16x16 section), then each entity
     *  not riding (its riders are placed after it), then the removed ones leave. */
    public void tick() {
        dayTime++;
        for (Map.Entry<BlockPos, BlockState> entry : Map.copyOf(blocks).entrySet()) {
            if (f_46441_.m_188503_(4096) < 3) {
                randomTick(entry.getKey());
            }
        }
        for (Entity entity : entities()) {
            if (!entity.m_20159_() && !entity.isRemoved()) {
                entity.f_19797_++;
                entity.m_8119_();
                for (Entity passenger : entity.passengers()) {
                    passenger.f_19797_++;
                    passenger.m_8119_();
                    entity.m_7332_(passenger);
                }
            }
        }
        entities.removeIf(Entity::isRemoved);
    }
}
