// Stand-in for Minecraft CollisionContext: who asks for a shape; no shape here depends on it.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
