// Stand-in: androidx.compose.animation.core.AnimationVector1D under an invented name.
package motion;

public class FloatVector extends app.animation.AnimationVector {
    public float value;

    public FloatVector(float value) {
        this.value = value;
    }

    @Override
    public app.animation.AnimationVector newVector() {
        return new FloatVector(0f);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public float get(int index) {
        return index == 0 ? value : 0f;
    }

    @Override
    public void set(int index, float v) {
        if (index == 0) {
            value = v;
        }
    }
}
