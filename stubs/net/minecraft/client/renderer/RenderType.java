// Stand-in for Minecraft render type: keeps the texture it binds (the missing texture when no such file).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    public final ResourceLocation texture;

    public RenderType(ResourceLocation texture) {
        String file = "assets/" + texture.getNamespace() + "/" + texture.getPath();
        boolean found = RenderType.class.getClassLoader().getResource(file) != null;
        this.texture = found ? texture : new ResourceLocation("minecraft", "missingno");
    }
}
