// Stand-in: androidx.compose.animation.core.AnimationVector4D (a colour's Oklab components) under an invented name.
package motion;

public class ColorVector extends app.animation.AnimationVector {
    public float lightness;
    public float axisA;
    public float axisB;
    public float alpha;

    public ColorVector(float lightness, float axisA, float axisB, float alpha) {
        this.lightness = lightness;
        this.axisA = axisA;
        this.axisB = axisB;
        this.alpha = alpha;
    }

    @Override
    public app.animation.AnimationVector newVector() {
        return new ColorVector(0f, 0f, 0f, 0f);
    }

    @Override
    public int size() {
        return 4;
    }

    @Override
    public float get(int index) {
        return index == 0 ? lightness : index == 1 ? axisA : index == 2 ? axisB : index == 3 ? alpha : 0f;
    }

    @Override
    public void set(int index, float v) {
        if (index == 0) {
            lightness = v;
        } else if (index == 1) {
            axisA = v;
        } else if (index == 2) {
            axisB = v;
        } else if (index == 3) {
            alpha = v;
        }
    }
}
