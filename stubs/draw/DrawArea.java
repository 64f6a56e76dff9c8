// Stand-in: androidx.compose.ui.graphics.drawscope.DrawScope under an invented name (the top of its alias names;
// h1.DrawScope below it). The stand-in draws nothing: drawRect / drawPath do nothing.
package draw;

public interface DrawArea extends units.DensityScale {
    context.DrawingContext drawContext();

    default long size() {
        return drawContext().size();
    }

    default long center() {
        long size = size();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float y = Float.intBitsToFloat((int) size) / 2f;
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    default float density() {
        return getDensity();
    }

    static void drawRectDefaults(DrawArea scope, long color, long topLeft, long size, PaintStyle style, int mask) {
    }

    static void drawPathDefaults(DrawArea scope, graphics.PathApi path, graphics.SolidFill brush, float alpha,
            PaintStyle style, int mask) {
    }
}
