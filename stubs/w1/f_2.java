// Stand-in: androidx.compose.ui.node's DelegatableNode helpers under their R8 name (m = invalidateDraw; nothing is
// drawn in the stand-in; s = requireLayoutCoordinates and j = findNearestAncestor(key): no node is attached;
// r = requireCoordinator(kind), f = pop a node stack).
package w1;

public final class f_2 {
    private f_2() {
    }

    public static void m(Object node) {
    }

    public static b1_2 s(Object node) {
        throw new IllegalStateException("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
    }

    public static Object j(Object node, Object key) {
        return null;
    }

    public static b1_2 r(Object node, int kind) {
        return s(node);
    }

    public static y0.n_2 f(o0.d_2 stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        y0.n_2 last = (y0.n_2) stack.a[--stack.size];
        stack.a[stack.size] = null;
        return last;
    }
}
