// Stand-in for Forge ForgeRegistries: the registries the mod fills, in the order the loader fills them.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block");
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("entity_type");
    public static final ForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>("particle_type");
    public static final List<ForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, ENTITY_TYPES, PARTICLE_TYPES);
}
