// Stand-in for GeckoLib animation builder: keeps the animation names in order (loop flag inert).
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    public final List<String> names = new ArrayList<>();

    public AnimationBuilder addAnimation(String name, boolean loop) {
        names.add(name);
        return this;
    }
}
