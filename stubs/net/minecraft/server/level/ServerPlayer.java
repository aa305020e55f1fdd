// Stand-in for Minecraft ServerPlayer: a player on the server, with its advancements and the triggers it got.
package net.minecraft.server.level;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public int bredTriggers;

    public ServerPlayer(ServerLevel level) {
        super(level);
        this.f_8924_ = level.server;
    }

    public PlayerAdvancements m_8960_() {
        return advancements;
    }
}
