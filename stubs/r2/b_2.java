// Stand-in: androidx.compose.ui.unit.Density under its R8 name (Q = roundToPx of a dp value).
package r2;

public interface b_2 {
    float getDensity();

    default int Q(float dp) {
        return Math.round(dp * getDensity());
    }
}
