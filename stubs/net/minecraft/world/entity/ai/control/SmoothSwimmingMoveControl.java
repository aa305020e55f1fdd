// Stand-in for Minecraft SmoothSwimmingMoveControl: inert, as MoveControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class SmoothSwimmingMoveControl extends MoveControl {
    /**
     * Ignores every setting the game uses.
     */
    public SmoothSwimmingMoveControl(Mob mob, int maxTurnX, int maxTurnY, float inWaterSpeed, float outWaterSpeed, boolean applyGravity) {
        super(mob);
    }
}
