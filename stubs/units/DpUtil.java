// Stand-in: androidx.compose.ui.unit.Dp.equals under an invented name.
package units;

public final class DpUtil {
    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
