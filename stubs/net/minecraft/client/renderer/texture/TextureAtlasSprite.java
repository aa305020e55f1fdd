// Stand-in for Minecraft atlas sprite: keeps its texture name (the missing sprite when no such file).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    public final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation name) {
        String file = "assets/" + name.getNamespace() + "/textures/particle/" + name.getPath() + ".png";
        boolean found = TextureAtlasSprite.class.getClassLoader().getResource(file) != null;
        this.name = found ? name : new ResourceLocation("minecraft", "missingno");
    }
}
