// Stand-in for Minecraft CriteriaTriggers: the breeding trigger the mod fires.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.BredAnimalsTrigger;

public class CriteriaTriggers {
    public static final BredAnimalsTrigger f_10581_ = new BredAnimalsTrigger();
}
