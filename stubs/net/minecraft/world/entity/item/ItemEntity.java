// Stand-in for Minecraft ItemEntity: an item stack lying in the world, with a pick-up delay that counts down.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack stack;
    public int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(EntityType.ITEM, level);
        this.stack = stack;
        this.m_6034_(x, y, z);
    }

    public ItemStack m_32055_() {
        return stack;
    }

    public boolean m_32063_() {
        return pickupDelay > 0;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (pickupDelay > 0) {
            pickupDelay--;
        }
    }
}
