// Stand-in for GeckoLib entry: initialize() must run before any model loads; reads model and animation files from the classpath.
package software.bernie.geckolib3;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class GeckoLib {
    public static boolean hasInitialized;

    /**
     * Here initialize only sets the flag that read checks; GeckoLib's own initialize also sets up
     * its resource loading.
     */
    public static void initialize() {
        hasInitialized = true;
    }

    public static JsonObject read(ResourceLocation location) {
        if (!hasInitialized) {
            throw new IllegalStateException("GeckoLib was not initialized");
        }
        String file = "assets/" + location.getNamespace() + "/" + location.getPath();
        InputStream in = GeckoLib.class.getClassLoader().getResourceAsStream(file);
        if (in == null) {
            throw new IllegalStateException("Could not find " + location);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
