// Stand-in: androidx.compose.material.ripple.RippleHostView under its R8 name: b = addRipple, d = removeRipple.
// Nothing is drawn.
package i0;

import kotlin.jvm.functions.Function0;

public class n_2 {
    public void b(u.k_2 press, boolean bounded, long size, int radius, long color, float alpha, Function0<?> onInvalidate) {
    }

    public void d() {
    }
}
