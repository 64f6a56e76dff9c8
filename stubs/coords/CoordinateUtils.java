// Stand-in: androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInRoot under an invented name.
package coords;

public final class CoordinateUtils {
    public static geometry.FloatRect bounds(layout.NodeCoordinator coordinator) {
        e1.d_2 r = u1.s0_2.d(coordinator);
        return new geometry.FloatRect(r.a, r.b, r.c, r.d);
    }
}
