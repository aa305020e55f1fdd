// Stand-in for Minecraft IntArrayTag: a saved array of ints.
package net.minecraft.nbt;

public record IntArrayTag(int[] values) implements Tag {
}
