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

    public void lineToRelative(float dx, float dy) {
        add(dx, dy);
    }

    public void horizontalLineToRelative(float dx) {
        add(dx);
    }

    public void horizontalLineTo(float x) {
        add(x);
    }

    public void verticalLineToRelative(float dy) {
        add(dy);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void close() {
        add();
    }
}
