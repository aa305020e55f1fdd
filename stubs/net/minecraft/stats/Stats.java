// Stand-in for Minecraft Stats: the custom stat the mod awards.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
    public static final ResourceLocation f_12937_ = new ResourceLocation("animals_bred");
}
