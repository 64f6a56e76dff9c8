// Stand-in: androidx.compose.ui.graphics.drawscope's withTransform epilogue under an invented name: restore the
// canvas and the saved size.
package state;

public final class ContextUtil {
    private ContextUtil() {
    }

    public static void restore(context.DrawingContext context, long savedSize) {
        context.canvas().restore();
        context.setSize(savedSize);
    }
}
