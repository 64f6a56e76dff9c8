// Stand-in: androidx.compose.ui.graphics.vector.PathBuilder under an invented name: each call adds its step to nodes.
package paths;

import java.util.ArrayList;
import vector.PathStep;

public class VectorPath {
    public final ArrayList<PathStep> nodes = new ArrayList<>();

    public VectorPath(int capacity, byte unused) {
    }

    private void add(float... values) {
        nodes.add(new PathStep(values));
    }

    public void moveTo(float x, float y) {
        add(x, y);
    }

    public void lineTo(float x, float y) {
        add(x, y);
    }

    public void relativeLineTo(float dx, float dy) {
        add(dx, dy);
    }

    public void horizontalTo(float x) {
        add(x);
    }

    public void verticalTo(float y) {
        add(y);
    }

    public void relativeVerticalTo(float dy) {
        add(dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        add(x1, y1, x2, y2, x3, y3);
    }

    public void close() {
        add();
    }
}
