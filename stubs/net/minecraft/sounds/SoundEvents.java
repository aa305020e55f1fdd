// Stand-in for Minecraft SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Plain names here; Minecraft's sound events carry namespaced, registered ids instead.
     */
    public static final SoundEvent f_12534_ = new SoundEvent("turtle_egg_crack");
    public static final SoundEvent f_12535_ = new SoundEvent("turtle_egg_hatch");
    public static final SoundEvent f_12486_ = new SoundEvent("turtle_lay_egg");
    public static final SoundEvent f_12236_ = new SoundEvent("saddle");
    public static final SoundEvent f_11680_ = new SoundEvent("armor_equip_turtle");
    public static final SoundEvent f_11788_ = new SoundEvent("eat");
    public static final SoundEvent f_215771_ = new SoundEvent("sonic_boom");
}
