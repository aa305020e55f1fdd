// Stand-in for Forge NetworkHooks: the spawn packet of an entity; this host has no network, so it carries nothing.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    public static Packet<?> getEntitySpawningPacket(Entity entity) {
        return new Packet<>() {
        };
    }
}
