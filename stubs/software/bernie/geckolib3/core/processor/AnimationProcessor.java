// Stand-in for GeckoLib animation processor: the model's bones by name (null for a bone not in the geo file).
package software.bernie.geckolib3.core.processor;

import java.util.HashMap;
import java.util.Map;

public class AnimationProcessor {
    public final Map<String, IBone> bones = new HashMap<>();

    public IBone getBone(String name) {
        return bones.get(name);
    }
}
