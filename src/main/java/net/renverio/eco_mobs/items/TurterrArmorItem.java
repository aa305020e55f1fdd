/*
 * Defines Turterr armor as an abstract ArmorItem whose constructor builds an anonymous
 * ArmorMaterial, plus one subclass per equipment slot that fixes the slot, creative tab and
 * texture path. Every piece constructs its own material instance, all with identical values. The
 * repair ingredient is looked up from ModItems only when it is asked for, so the material does not
 * depend on item registration order.
 */
package net.renverio.eco_mobs.items;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public abstract class TurterrArmorItem extends ArmorItem {

    public TurterrArmorItem(EquipmentSlot slot, Item.Properties properties) {
        super(new ArmorMaterial() {
                  @Override
                  public int m_7366_(EquipmentSlot slot) {
                      // Indexed by m_20749_ of the slot and multiplied by 23: index 0 gives 26 *
                      // 23 = 598 and index 3 gives 22 * 23 = 506; an index outside 0–3 throws
                      // ArrayIndexOutOfBoundsException.
                      return new int[]{26, 30, 32, 22}[slot.m_20749_()] * 23;
                  }

                  @Override
                  public int m_7365_(EquipmentSlot slot) {
                      // Uses the same slot indexing with no multiplier, so index 1 yields 18 and
                      // index 3 yields 6.
                      return new int[]{6, 18, 16, 6}[slot.m_20749_()];
                  }

                  @Override
                  public int m_6646_() {
                      return 18;
                  }

                  @Override
                  public SoundEvent m_7344_() {
                      return SoundEvents.f_11680_;
                  }

                  @Override
                  public Ingredient m_6230_() {
                      // Resolving the RegistryObject inside the method defers get() until the
                      // material is queried, after ModItems has been registered.
                      return Ingredient.m_43927_(new ItemStack(ModItems.REINFORCED_TURTERR_SCALE.get()));
                  }

                  @Override
                  public String m_6082_() {
                      return "turterr_armor";
                  }

                  @Override
                  public float m_6651_() {
                      return 2;
                  }

                  @Override
                  public float m_6649_() {
                      return 5;
                  }
              }, slot, properties
        );
    }

    public static class Helmet extends TurterrArmorItem {
        public Helmet() {
            super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            // The helmet, chestplate and boots share the first texture; only the leggings use the
            // second.
            return "eco_mobs:textures/armor/turterr_armor_first.png";
        }

        @Override
        public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
        }
    }

    public static class Chestplate extends TurterrArmorItem {
        public Chestplate() {
            super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "eco_mobs:textures/armor/turterr_armor_first.png";
        }

    }
    public static class Leggings extends TurterrArmorItem {
        public Leggings() {
            super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "eco_mobs:textures/armor/turterr_armor_second.png";
        }
    }

    public static class Boots extends TurterrArmorItem {
        public Boots() {
            super(EquipmentSlot.FEET, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
        }

        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            return "eco_mobs:textures/armor/turterr_armor_first.png";
        }
    }
}
