// Stand-in: androidx.compose.ui.graphics.drawscope.Fill under an invented name.
package draw;

public final class FillStyle extends PaintStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
