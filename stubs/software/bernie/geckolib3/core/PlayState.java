// Stand-in for GeckoLib play state: whether a controller plays on or stops.
package software.bernie.geckolib3.core;

public enum PlayState {
    CONTINUE, STOP
}
