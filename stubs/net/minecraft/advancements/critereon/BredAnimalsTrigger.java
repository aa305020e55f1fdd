// Stand-in for Minecraft BredAnimalsTrigger: counts the breedings it is told of, per player.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Animal;

public class BredAnimalsTrigger {
    public void m_147278_(ServerPlayer player, Animal parent, Animal partner, AgeableMob child) {
        player.bredTriggers++;
    }
}
