// Stand-in: androidx.compose.material.ripple.RippleContainer under its R8 name: a(view) = the container of a view,
// a(node) = the host view of a ripple node. Nothing is drawn.
package i0;

import android.view.View;

public class t_2 {
    public static t_2 a(View view) {
        return new t_2();
    }

    public n_2 a(a_2 node) {
        return new n_2();
    }
}
