// Stand-in: androidx.compose.ui.graphics.drawscope.CanvasDrawScope under an invented name: a DrawScope over the
// canvas, size and density of its params.
package draw;

public class CanvasScope implements h1.DrawScope {
    public final DrawParams params = new DrawParams();
    public final context.DrawingContext context = new context.DrawingContext(params);

    @Override
    public context.DrawingContext drawContext() {
        return context;
    }

    @Override
    public float getDensity() {
        return params.density == null ? 1f : params.density.getDensity();
    }
}
