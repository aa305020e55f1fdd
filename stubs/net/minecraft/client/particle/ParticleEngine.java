// Stand-in for Minecraft particle engine: providers with sprite sets read from particle files; makes particles (also those a level sent, at no speed, skipping types with no provider) and ticks them.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
    public final ClientLevel level;
    public final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();
    public final List<Particle> particles = new ArrayList<>();

    public ParticleEngine(ClientLevel level) {
        this.level = level;
    }

    /**
     * Reads the particle file and builds its sprites at once, throwing if the file is missing;
     * Minecraft fills sprite sets on resource reload.
     */
    public <T> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
        if (id == null) {
            throw new IllegalStateException("Unregistered particle type " + type);
        }
        String file = "assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json";
        InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream(file);
        if (in == null) {
            throw new IllegalStateException("Missing particle definition " + file);
        }
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            for (JsonElement texture : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("textures")) {
                sprites.add(new TextureAtlasSprite(new ResourceLocation(texture.getAsString())));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        providers.put(type, registration.create(new SpriteSet(sprites)));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Particle create(ParticleType<?> type, double x, double y, double z, double vx, double vy, double vz) {
        ParticleProvider provider = providers.get(type);
        // Throws here, where Minecraft returns no particle.
        if (provider == null) {
            throw new IllegalStateException("No particle provider for " + type);
        }
        Particle particle = provider.m_6966_(type, level, x, y, z, vx, vy, vz);
        // Added at once; Minecraft queues new particles until its next tick.
        particles.add(particle);
        return particle;
    }

    public void receive(List<Level.Sent> sent) {
        for (Level.Sent particle : sent) {
            if (particle.what() instanceof ParticleType<?> type && providers.containsKey(type)) {
                create(type, particle.x(), particle.y(), particle.z(), 0.0D, 0.0D, 0.0D);
            }
        }
    }

    public void tick() {
        particles.forEach(Particle::m_5989_);
        particles.removeIf(p -> p.f_107220_);
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
