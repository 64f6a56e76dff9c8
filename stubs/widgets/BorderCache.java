// Stand-in: androidx.compose.foundation's BorderCache under an invented name (the path, image, canvas and draw scope
// a border reuses).
package widgets;

public class BorderCache {
    public graphics.NativePath path;
    public graphics.ImageHolder image;
    public graphics.BitmapCanvas canvas;
    public draw.CanvasScope scope;
}
