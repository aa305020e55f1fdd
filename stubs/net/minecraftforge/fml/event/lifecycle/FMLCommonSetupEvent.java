// Stand-in for Forge FMLCommonSetupEvent: the common setup step, posted once the registries are filled.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
