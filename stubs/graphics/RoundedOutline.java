// Stand-in: androidx.compose.ui.graphics.Outline.Rounded under an invented name.
package graphics;

public class RoundedOutline extends OutlineShape {
    public final geometry.RoundedRect roundRect;

    public RoundedOutline(geometry.RoundedRect roundRect) {
        this.roundRect = roundRect;
    }
}
