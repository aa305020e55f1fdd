// Stand-in for Minecraft pose stack: keeps the scale applied to it (nothing is drawn).
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public float scaleX = 1.0F, scaleY = 1.0F, scaleZ = 1.0F;

    public void m_85841_(float x, float y, float z) {
        scaleX *= x;
        scaleY *= y;
        scaleZ *= z;
    }
}
