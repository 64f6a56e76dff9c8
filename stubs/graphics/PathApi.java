// Stand-in: androidx.compose.ui.graphics.Path under an invented name; addBounds / addRounded = addRect / addRoundRect.
package graphics;

import android.graphics.Path;
import android.graphics.RectF;

public interface PathApi {
    static void addBounds(NativePath path, geometry.Bounds rect) {
        path.path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW);
    }

    static void addRounded(NativePath path, geometry.RoundedRect rect) {
        long[] corners = {rect.topLeft, rect.topRight, rect.bottomRight, rect.bottomLeft};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        path.path.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), radii, Path.Direction.CCW);
    }
}
