// Stand-in for Minecraft CreativeModeTab: the named tabs the mod files its items under.
package net.minecraft.world.item;

public record CreativeModeTab(String name) {
    public static final CreativeModeTab f_40753_ = new CreativeModeTab("misc");
    public static final CreativeModeTab f_40757_ = new CreativeModeTab("combat");
}
