// Stand-in for Minecraft Tag: the base of saved data values.
package net.minecraft.nbt;

public interface Tag {
}
