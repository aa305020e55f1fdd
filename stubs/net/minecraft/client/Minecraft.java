// Stand-in for Minecraft client: the one instance and its particle engine (over a client level).
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final ParticleEngine f_91061_ = new ParticleEngine(new ClientLevel());

    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
