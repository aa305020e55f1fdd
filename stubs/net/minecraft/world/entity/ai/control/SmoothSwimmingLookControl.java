// Stand-in for Minecraft SmoothSwimmingLookControl: looks as LookControl does.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class SmoothSwimmingLookControl extends LookControl {
    public SmoothSwimmingLookControl(Mob mob, int maxYRotFromCenter) {
        super(mob);
    }
}
