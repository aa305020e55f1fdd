// Stand-in for GeckoLib bone (a class here): keeps the rotation it is given.
package software.bernie.geckolib3.core.processor;

public class IBone {
    public float rotationX, rotationY;

    public void setRotationX(float value) {
        rotationX = value;
    }

    public void setRotationY(float value) {
        rotationY = value;
    }
}
