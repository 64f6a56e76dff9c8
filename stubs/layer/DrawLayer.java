// Stand-in: androidx.compose.ui.graphics.layer.GraphicsLayer under an invented name (its clip path and draw block).
package layer;

public class DrawLayer {
    public graphics.PathApi clipPath;
    public boolean clipEnabled;
    public boolean hasOutline;
    public Object drawBlock;
}
