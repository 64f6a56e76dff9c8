// Stand-in: androidx.compose.ui.graphics.vector.PathNode under an invented name (a step of a vector path).
package vector;

public class PathStep {
    public final float[] values;

    public PathStep(float... values) {
        this.values = values;
    }
}
