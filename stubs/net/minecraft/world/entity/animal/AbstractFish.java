// Stand-in for Minecraft AbstractFish: the kind of mob a Jorvann targets (fish); no such mob is spawned here.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class AbstractFish extends PathfinderMob {
    protected AbstractFish(EntityType<? extends AbstractFish> type, Level level) {
        super(type, level);
    }
}
