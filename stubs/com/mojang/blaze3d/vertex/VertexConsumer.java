// Stand-in for Minecraft vertex consumer: inert, nothing is drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
