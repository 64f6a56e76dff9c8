// Stand-in: androidx.compose.ui.graphics.SolidColor under an invented name (a graphics.SolidFill).
package graphics;

public class SolidPaint extends SolidFill {
    public SolidPaint(long color) {
        super(color);
    }
}
