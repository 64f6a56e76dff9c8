// Stand-in: androidx.compose.ui.graphics.drawscope.Stroke under a real-named package alias (a draw.StrokeStyle).
package h1;

public class StrokeStyle extends draw.StrokeStyle {
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
