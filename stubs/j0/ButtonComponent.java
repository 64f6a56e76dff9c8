// Stand-in: androidx.compose.material3.Button under an invented name (a "button" node, see j0.m1_2).
package j0;

public final class ButtonComponent {
    public static void Button(kotlin.jvm.functions.Function0 onClick, y0.o_2 modifier, boolean enabled, Object shape,
            Object colors, Object padding, Object content, m0.q_2 composer, int changed, int defaults) {
        m1_2.button(1580443235, onClick, modifier, (defaults & 4) != 0 || enabled, content, true, composer);
    }
}
