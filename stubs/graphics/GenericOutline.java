// Stand-in: androidx.compose.ui.graphics.Outline.Generic under an invented name.
package graphics;

public class GenericOutline extends OutlineShape {
    public final PathApi path;

    public GenericOutline(PathApi path) {
        this.path = path;
    }
}
