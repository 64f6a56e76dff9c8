// Stand-in: androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow under an invented name.
package u1;

public final class ScopeHelper {
    public static e1.BoundsRect bounds(LayoutScope coordinates) {
        e1.d_2 r = s0_2.d(coordinates);
        return new e1.BoundsRect(r.a, r.b, r.c, r.d);
    }
}
