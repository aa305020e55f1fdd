/*
 * Listens on the Forge event bus for block breaks and, when the broken block is the Turterr egg,
 * makes each nearby Turterr target the breaking player. Breaks without a player are ignored, and a
 * player for whom m_7500_ or m_5833_ is true is never targeted.
 */
package net.renverio.eco_mobs.events;

import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.renverio.eco_mobs.blocks.ModBlocks;
import net.renverio.eco_mobs.entity.turterr.Turterr;

@Mod.EventBusSubscriber(modid = "eco_mobs")
public class OnBreakTurtleEggEvent {
    @SubscribeEvent
    public static void startEvent(BlockEvent.BreakEvent event) {
        if (event != null && event.getPlayer() != null) {
            // Only a state matching the registered egg block starts the search, which covers the
            // player's box widened with m_82377_ by 24, 6 and 24.
            if (event.getState().m_60713_(ModBlocks.TURTERR_EGG.get())) {
                // Nearby living Turterrs turn on the player who broke their egg
                for (Turterr turterr : event.getPlayer().f_19853_.m_45976_(Turterr.class, event.getPlayer().m_20191_().m_82377_(24.0D, 6.0D, 24.0D))) {
                    // Entities for which m_21224_ is true are passed over and keep their current
                    // target.
                    if (turterr.m_21224_()) {
                        continue;
                    }

                    if (!event.getPlayer().m_7500_() && !event.getPlayer().m_5833_()) {
                        turterr.m_6710_(event.getPlayer());
                    }
                }
            }
        }
    }
}
