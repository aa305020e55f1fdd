// Stand-in for Minecraft Attribute: a named attribute.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name) {
}
