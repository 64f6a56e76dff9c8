// Stand-in: CanvasDrawScope.DrawParams of androidx.compose.ui.graphics.drawscope under an invented name.
package draw;

public class DrawParams {
    public units.DensityScale density;
    public units.LayoutDir direction = units.LayoutDir.Ltr;
    public graphics.CanvasApi canvas;
    public long size;
}
