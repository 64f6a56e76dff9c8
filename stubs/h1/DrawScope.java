// Stand-in: androidx.compose.ui.graphics.drawscope.DrawScope under a real-named package alias (a draw.DrawArea). The
// stand-in does not draw, so nothing calls a draw block with one; drawCircle does nothing.
package h1;

public interface DrawScope extends draw.DrawArea {
    default float toPx(float dp) {
        return dp * getDensity();
    }

    static void drawCircle(DrawScope scope, long color, float radius, long center, draw.PaintStyle style, int mask) {
    }
}
