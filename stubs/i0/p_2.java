// Stand-in: androidx.compose.material.ripple.RippleNode under its R8 name: A has a valid size, I0 handles a press,
// B pending presses, x state layer, t bounded, w ripple alpha.
package i0;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public class p_2 {
    public boolean A;
    public final Pending B = new Pending();
    public v_2 x;
    public boolean t;
    public Function0<?> w;

    public void I0(u.m_2 interaction) {
    }

    public static final class Pending extends ArrayList<Object> {
        public void a(Object interaction) {
            add(interaction);
        }
    }
}
