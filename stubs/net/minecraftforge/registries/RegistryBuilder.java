// Stand-in for Forge RegistryBuilder: the builder of a new registry; the mod makes none, so it holds nothing.
package net.minecraftforge.registries;

public class RegistryBuilder<T> {
}
