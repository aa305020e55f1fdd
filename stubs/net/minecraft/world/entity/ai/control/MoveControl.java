// Stand-in for Minecraft MoveControl: inert here; the navigation moves the mob itself.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    public MoveControl(Mob mob) {
    }
}
