// Stand-in: androidx.compose.ui.node's DelegatableNode helpers under their R8 name (m = invalidateDraw; nothing is
// drawn in the stand-in).
package w1;

public final class f_2 {
    private f_2() {
    }

    public static void m(Object node) {
    }
}
