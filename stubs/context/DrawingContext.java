// Stand-in: androidx.compose.ui.graphics.drawscope.DrawContext under an invented name: its size, canvas and
// transform (an androidx.lifecycle.DrawHandle whose owner is this context).
package context;

public class DrawingContext {
    public final Object transform = new androidx.lifecycle.DrawHandle(this);
    private final draw.DrawParams params;

    public DrawingContext(draw.DrawParams params) {
        this.params = params;
    }

    public long size() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }

    public graphics.CanvasApi canvas() {
        return params.canvas;
    }
}
