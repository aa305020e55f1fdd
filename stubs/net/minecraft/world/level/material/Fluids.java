// Stand-in for Minecraft Fluids: no fluid and water.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid(0);
    public static final Fluid f_76193_ = new Fluid(5);
    public static final FluidState EMPTY = new FluidState(f_76191_, false);
}
