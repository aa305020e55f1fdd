// Stand-in for Minecraft Packet: a message to clients; this host has no network, so nothing sends one.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
