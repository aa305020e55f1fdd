// Stand-in for Minecraft EntityDataSerializer: the value kind of a synced entry.
package net.minecraft.network.syncher;

public class EntityDataSerializer<T> {
}
