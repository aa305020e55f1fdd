// Stand-in for Minecraft Ingredient: matches stacks of any of its items.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * This stub rejects every empty stack, even for an ingredient with no items, whereas Minecraft's
 * empty Ingredient accepts an empty stack.
 */
public class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;

    private Ingredient(List<Item> items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList());
    }

    public static Ingredient m_43927_(ItemStack... stacks) {
        return new Ingredient(Arrays.stream(stacks).map(ItemStack::getItem).toList());
    }

    @Override
    public boolean test(ItemStack stack) {
        return !stack.isEmpty() && items.contains(stack.getItem());
    }
}
