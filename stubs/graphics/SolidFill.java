// Stand-in: androidx.compose.ui.graphics.SolidColor (a Brush of one colour) under an invented name.
package graphics;

public class SolidFill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
