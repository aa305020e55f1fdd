// Stand-in for Forge particle provider event: a signal only; the mod registers through the particle engine.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
}
