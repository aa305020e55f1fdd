// Stand-in for Minecraft Attributes: the attributes the mod sets and reads.
package net.minecraft.world.entity.ai.attributes;

/**
 * Holds only seven of the game's attributes.
 */
public class Attributes {
    public static final Attribute f_22276_ = new Attribute("max_health");
    public static final Attribute f_22277_ = new Attribute("follow_range");
    public static final Attribute f_22278_ = new Attribute("knockback_resistance");
    public static final Attribute f_22279_ = new Attribute("movement_speed");
    public static final Attribute f_22281_ = new Attribute("attack_damage");
    public static final Attribute f_22282_ = new Attribute("attack_knockback");
    public static final Attribute f_22284_ = new Attribute("armor");
}
