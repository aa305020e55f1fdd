// Stand-in for Minecraft EntityDimensions: width and height.
package net.minecraft.world.entity;

/**
 * Width and height only; no fixed flag.
 */
public class EntityDimensions {
    public final float f_20377_;
    public final float f_20378_;

    public EntityDimensions(float width, float height) {
        this.f_20377_ = width;
        this.f_20378_ = height;
    }

    public EntityDimensions m_20390_(float widthScale, float heightScale) {
        return new EntityDimensions(f_20377_ * widthScale, f_20378_ * heightScale);
    }
}
