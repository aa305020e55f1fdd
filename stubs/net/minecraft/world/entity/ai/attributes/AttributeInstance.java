// Stand-in for Minecraft AttributeInstance: one entity's value of an attribute (no modifiers here).
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double base;

    public AttributeInstance(double base) {
        this.base = base;
    }

    public void m_22100_(double base) {
        this.base = base;
    }

    public double getValue() {
        return base;
    }
}
