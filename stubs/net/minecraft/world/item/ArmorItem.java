// Stand-in for Minecraft ArmorItem (with Forge's armour hooks): slot, defence, durability and repair from its material.
package net.minecraft.world.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final EquipmentSlot slot;

    /**
     * Unlike Minecraft's constructor, this sets up no attribute modifiers and no dispenser
     * behaviour.
     */
    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
        super(properties);
        this.material = material;
        this.slot = slot;
    }

    public ArmorMaterial m_40401_() {
        return material;
    }

    public EquipmentSlot m_40402_() {
        return slot;
    }

    public int m_40404_() {
        return material.m_7365_(slot);
    }

    public int m_41462_() {
        return material.m_7366_(slot);
    }

    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        return material.m_6230_().test(repair);
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return null;
    }

    public void onArmorTick(ItemStack stack, Level level, Player player) {
    }
}
