// Stand-in for Forge FMLClientSetupEvent: the client setup step, posted after the common one.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
