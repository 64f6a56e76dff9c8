// Stand-in: androidx.compose.ui.graphics.Outline.Rectangle under an invented name (size: packed Size).
package graphics;

public class RectOutline extends OutlineShape {
    public final long size;

    public RectOutline(long size) {
        this.size = size;
    }
}
