// Stand-in for Minecraft MobType: the creature kinds the mod names.
package net.minecraft.world.entity;

public class MobType {
    public static final MobType f_21640_ = new MobType();
    public static final MobType f_21644_ = new MobType();
}
