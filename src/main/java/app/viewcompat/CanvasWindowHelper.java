/*
 * Static wrappers for two platform calls: clearing a canvas to transparent with BlendMode.CLEAR,
 * and turning off enforced status-bar contrast on a window.
 */
package app.viewcompat;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Window;

public abstract class CanvasWindowHelper {

    public static void clearCanvas(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT, BlendMode.CLEAR);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

}
