// Stand-in: androidx.compose.ui.geometry's RoundRect.isSimple under an invented name: all four corners have the same
// radius, equal in x and y.
package app.core;

public final class RoundRectChecks {
    private RoundRectChecks() {
    }

    public static boolean isSimple(geometry.RoundedRect r) {
        long c = r.topLeft;
        return c == r.topRight && c == r.bottomRight && c == r.bottomLeft && (int) (c >> 32) == (int) c;
    }
}
