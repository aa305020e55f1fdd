// Stand-in for Minecraft MinecraftServer: only the advancement manager that the mod asks it for.
package net.minecraft.server;

import net.minecraft.advancements.ServerAdvancementManager;

public class MinecraftServer {
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();

    public ServerAdvancementManager m_129889_() {
        return advancements;
    }
}
