// Stand-in: androidx.compose.ui.geometry.Offset's x/y of a packed value under an invented name.
package e1;

public final class DurationValue {
    public static float x(long packed) {
        return c_2.d(packed);
    }

    public static float y(long packed) {
        return c_2.e(packed);
    }
}
