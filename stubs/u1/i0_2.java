// Stand-in: androidx.compose.ui.layout.MeasureScope under its R8 name (E = layout(width, height, lines, placement)).
package u1;

public interface i0_2 {
    default h0 E(int width, int height, java.util.Map<?, ?> alignmentLines, kotlin.jvm.functions.Function1<?, ?> placement) {
        return new h0(width, height, alignmentLines, placement);
    }
}
