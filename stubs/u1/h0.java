// Stand-in: androidx.compose.ui.layout.MeasureResult under its R8 name (its size, alignment lines and placement).
package u1;

public class h0 {
    public final int width;
    public final int height;
    public final java.util.Map<?, ?> alignmentLines;
    public final kotlin.jvm.functions.Function1<?, ?> placement;

    public h0(int width, int height, java.util.Map<?, ?> alignmentLines, kotlin.jvm.functions.Function1<?, ?> placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }
}
