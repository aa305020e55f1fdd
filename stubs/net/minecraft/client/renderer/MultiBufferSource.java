// Stand-in for Minecraft buffer source: inert, nothing is drawn.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
