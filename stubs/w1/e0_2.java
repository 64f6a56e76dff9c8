// Stand-in: androidx.compose.ui.node.LayoutNode under its R8 name (C = layoutDelegate, B = nodes, K = the
// positioned-callbacks flag, L = isDeactivated, E = isAttached, F = isPlaced, v = children). The stand-in's
// composer builds its own nodes, so none of these is attached.
package w1;

public class e0_2 {
    public final Delegate C = new Delegate();
    public final Chain B = new Chain();
    public boolean K;
    public boolean L;
    public int depth;
    private final o0.d_2 children = new o0.d_2(new Object[16]);

    public boolean E() {
        return false;
    }

    public boolean F() {
        return false;
    }

    public o0.d_2 v() {
        return children;
    }

    public static final class Delegate {
        public int c;
        public boolean d;
        public boolean e;
    }

    public static final class Chain {
        public Object f;
    }
}
