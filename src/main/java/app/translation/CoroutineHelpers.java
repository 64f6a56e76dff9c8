/*
 * Runs a suspendable call on a parent found from the node, but only when the node's f.r_3 flag is
 * set. It returns the coroutine suspension marker if that call suspends, and f7.t_2.a in every
 * other case.
 */
package app.translation;

public abstract class CoroutineHelpers {
    public static final Object invokeSuspendable(w1.l_2 node, e1.d_2 bounds, l7.c_2 continuation) {
        if (((y0.n_2) node).f.r_3) {
            w1.b1_2 coordinates = w1.f_2.s(node);
            y.a_2 parent;
            // The flag is read again here; if it is clear, parent stays null and nothing runs.
            if (!((y0.n_2) node).f.r_3) {
                parent = null;
            } else {
                y.a_2 found = (y.a_2) w1.f_2.j(node, y.f_2.u);
                // When the lookup finds nothing, a new y.g_2 built around the node is used as the
                // parent.
                parent = found == null ? new y.g_2(node) : found;
            }
            if (parent != null) {
                Object result = parent.i(coordinates, new b0.j_2(bounds, 15, coordinates), continuation);
                // Only the suspension marker is passed back; any other result falls through to
                // f7.t_2.a.
                if (result == k7.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return f7.t_2.a;
    }
}
