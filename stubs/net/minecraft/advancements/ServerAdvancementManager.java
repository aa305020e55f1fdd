// Stand-in for Minecraft ServerAdvancementManager: advancements read from data/<ns>/advancements/<name>.json.
package net.minecraft.advancements;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    /**
     * Reads the file on every call and keeps only criteria names; Minecraft looks up loaded
     * advancements.
     */
    public Advancement m_136041_(ResourceLocation id) {
        String file = "/data/" + id.getNamespace() + "/advancements/" + id.getPath() + ".json";
        try (InputStream in = ServerAdvancementManager.class.getResourceAsStream(file)) {
            if (in == null) {
                return null;
            }
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return new Advancement(id, json.getAsJsonObject("criteria").keySet());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
