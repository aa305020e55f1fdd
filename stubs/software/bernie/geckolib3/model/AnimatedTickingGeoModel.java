// Stand-in for GeckoLib ticking model: loads bones and animation names from its files once, runs the controllers, then codeAnimations.
package software.bernie.geckolib3.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonElement;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.GeckoLib;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.AnimationProcessor;
import software.bernie.geckolib3.core.processor.IBone;

public abstract class AnimatedTickingGeoModel<T extends IAnimatable & IAnimationTickable> {
    private final AnimationProcessor processor = new AnimationProcessor();
    private final List<String> boneNames = new ArrayList<>();
    private Set<String> animations;

    public abstract ResourceLocation getModelResource(T object);

    public abstract ResourceLocation getTextureResource(T object);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public void codeAnimations(T entity, Integer uniqueID, AnimationEvent<?> customPredicate) {
    }

    public AnimationProcessor getAnimationProcessor() {
        return processor;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setLivingAnimations(T entity, Integer uniqueID, AnimationEvent<T> event) {
        // Files are read once, on the first call, rather than through GeckoLib's cache at resource
        // reload.
        if (animations == null) {
            for (JsonElement geometry : GeckoLib.read(getModelResource(entity)).getAsJsonArray("minecraft:geometry")) {
                for (JsonElement bone : geometry.getAsJsonObject().getAsJsonArray("bones")) {
                    boneNames.add(bone.getAsJsonObject().get("name").getAsString());
                }
            }
            animations = GeckoLib.read(getAnimationResource(entity)).getAsJsonObject("animations").keySet();
        }
        // Every bone starts each call with zero rotation, and no keyframes from the animation file
        // are applied, unlike GeckoLib.
        processor.bones.clear();
        boneNames.forEach(name -> processor.bones.put(name, new IBone()));
        for (AnimationController controller : entity.getFactory().getOrCreateAnimationData(uniqueID).controllers.values()) {
            controller.process(event, animations);
        }
        codeAnimations(entity, uniqueID, event);
    }
}
