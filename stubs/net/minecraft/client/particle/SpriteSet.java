// Stand-in for Minecraft sprite set: the sprites of a particle file, picked by age over lifetime.
package net.minecraft.client.particle;

import java.util.List;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class SpriteSet {
    public final List<TextureAtlasSprite> sprites;

    public SpriteSet(List<TextureAtlasSprite> sprites) {
        this.sprites = sprites;
    }

    public TextureAtlasSprite m_5819_(int age, int lifetime) {
        return sprites.get(age * (sprites.size() - 1) / lifetime);
    }
}
