// Stand-in: androidx.compose.foundation's BorderModifierNode under an invented name (width, shape, brush, cache).
package widgets;

public class BorderNode {
    public float width;
    public androidx.compose.ui.graphics.Shape shape;
    public graphics.SolidFill fill;
    public BorderCache cache;
}
