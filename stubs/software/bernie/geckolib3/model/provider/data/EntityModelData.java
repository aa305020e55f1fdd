// Stand-in for GeckoLib entity model data: the look angles handed to a model.
package software.bernie.geckolib3.model.provider.data;

public class EntityModelData {
    public float headPitch;
    public float netHeadYaw;
}
