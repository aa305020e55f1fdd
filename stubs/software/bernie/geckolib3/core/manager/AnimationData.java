// Stand-in for GeckoLib animation data: an animatable's controllers by name.
package software.bernie.geckolib3.core.manager;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationData {
    public final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

    public void addAnimationController(AnimationController<?> controller) {
        controllers.put(controller.name, controller);
    }
}
