// Stand-in for GeckoLib tickable animatable: inert, no animation timing is kept.
package software.bernie.geckolib3.core;

public interface IAnimationTickable {
    int tickTimer();
}
