// Stand-in: androidx.compose.ui.graphics.drawscope.Stroke under an invented name (width, miter, cap, join, mask).
package draw;

public class StrokeStyle extends PaintStyle {
    public final float width;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
    }
}
