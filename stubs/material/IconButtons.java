// Stand-in: androidx.compose.material3.IconButton under an invented name (a "button" node, see j0.m1_2.d).
package material;

public final class IconButtons {
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, y0.o_2 modifier, boolean enabled,
            Object colors, Object content, m0.q_2 composer, int changed) {
        j0.m1_2.d(onClick, modifier, enabled, colors, content, composer, changed);
    }
}
