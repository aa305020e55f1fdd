// Stand-in for Minecraft FluidState: which fluid a block holds, if any.
package net.minecraft.world.level.material;

public record FluidState(Fluid fluid, boolean source) {
    public boolean m_192917_(Fluid other) {
        return fluid == other;
    }
}
