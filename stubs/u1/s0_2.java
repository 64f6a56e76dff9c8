// Stand-in: androidx.compose.ui.layout.LayoutCoordinatesKt under its R8 name: d = boundsInWindow (the coordinates'
// origin to its root position; no sizes exist without layout).
package u1;

public final class s0_2 {
    public static e1.d_2 d(q_2 coordinates) {
        long origin = coordinates.e(0L);
        float x = e1.c_2.d(origin);
        float y = e1.c_2.e(origin);
        return new e1.d_2(x, y, x, y);
    }
}
