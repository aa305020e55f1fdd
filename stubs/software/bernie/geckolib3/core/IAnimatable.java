// Stand-in for GeckoLib animatable: registers its controllers and holds its factory.
package software.bernie.geckolib3.core;

import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public interface IAnimatable {
    void registerControllers(AnimationData data);

    AnimationFactory getFactory();
}
