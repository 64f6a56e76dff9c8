// Stand-in: androidx.compose.ui.graphics.AndroidCanvas under an invented name, on an android.graphics.Canvas.
package graphics;

import android.graphics.Canvas;

public class BitmapCanvas implements CanvasApi {
    public final Canvas canvas;

    public BitmapCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    @Override
    public void clipPath(PathApi path) {
        canvas.clipPath(((NativePath) path).path);
    }
}
