// Stand-in for Minecraft Guardian: the kind of mob a Jorvann targets (guardian); no such mob is spawned here.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class Guardian extends PathfinderMob {
    protected Guardian(EntityType<? extends Guardian> type, Level level) {
        super(type, level);
    }
}
