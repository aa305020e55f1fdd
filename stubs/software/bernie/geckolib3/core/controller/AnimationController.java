// Stand-in for GeckoLib animation controller: runs its predicate and keeps what plays; an animation missing from the file fails (transition inert).
package software.bernie.geckolib3.core.controller;

import java.util.List;
import java.util.Set;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    public final String name;
    private final IAnimationPredicate<T> predicate;
    private AnimationBuilder builder;
    public List<String> playing = List.of();

    /**
     * transitionLength and animatable are ignored, so no transition between animations is played,
     * unlike GeckoLib.
     */
    public AnimationController(T animatable, String name, float transitionLength, IAnimationPredicate<T> predicate) {
        this.name = name;
        this.predicate = predicate;
    }

    public void setAnimation(AnimationBuilder builder) {
        this.builder = builder;
    }

    public void process(AnimationEvent<T> event, Set<String> animations) {
        event.setController(this);
        if (predicate.test(event) == PlayState.STOP || builder == null) {
            playing = List.of();
            return;
        }
        for (String animation : builder.names) {
            if (!animations.contains(animation)) {
                throw new IllegalStateException("Could not load animation: " + animation);
            }
        }
        playing = builder.names;
    }

    @FunctionalInterface
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
