// Stand-in: androidx.compose.ui.graphics.AndroidPath under an invented name, on an android.graphics.Path.
package graphics;

import android.graphics.Path;
import android.graphics.RectF;

public class NativePath implements PathApi {
    private static final Path.Op[] OPS = {Path.Op.DIFFERENCE, Path.Op.INTERSECT, Path.Op.UNION, Path.Op.XOR,
        Path.Op.REVERSE_DIFFERENCE};
    public final Path path = new Path();
    public RectF bounds;

    public void reset() {
        path.reset();
    }

    public boolean combine(PathApi path1, PathApi path2, int operation) {
        return path.op(((NativePath) path1).path, ((NativePath) path2).path, OPS[operation]);
    }
}
