// Stand-in for GeckoLib animation event: the controller being run and the extra data (model data) passed in.
package software.bernie.geckolib3.core.event.predicate;

import java.util.List;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T extends IAnimatable> {
    private final List<Object> extraData;
    private AnimationController<T> controller;

    public AnimationEvent(List<Object> extraData) {
        this.extraData = extraData;
    }

    public AnimationController<T> getController() {
        return controller;
    }

    public void setController(AnimationController<T> controller) {
        this.controller = controller;
    }

    public <D> List<D> getExtraDataOfType(Class<D> type) {
        return extraData.stream().filter(type::isInstance).map(type::cast).toList();
    }
}
