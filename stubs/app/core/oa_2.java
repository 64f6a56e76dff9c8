// Stand-in: androidx.compose.ui.input.pointer's "every change is up" check on a PointerEvent under its R8 name.
package app.core;

public final class oa_2 {
    private oa_2() {
    }

    public static boolean d(q1.i_2 event) {
        for (q1.s_2 change : event.a) {
            if (change.d) {
                return false;
            }
        }
        return true;
    }
}
