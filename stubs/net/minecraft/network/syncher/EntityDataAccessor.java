// Stand-in for Minecraft EntityDataAccessor: the key of one synced entry.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
