// Stand-in for Minecraft ExperienceOrb: an orb worth some experience.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    public final int value;

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        super(EntityType.EXPERIENCE_ORB, level);
        this.value = value;
        this.m_6034_(x, y, z);
    }
}
