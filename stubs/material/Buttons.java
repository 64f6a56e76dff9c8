// Stand-in: androidx.compose.material3.Button under an invented name (a "button" node, see j0.m1_2).
package material;

public final class Buttons {
    public static void button(kotlin.jvm.functions.Function0 onClick, y0.o_2 modifier, boolean enabled, Object shape,
            Object colors, Object padding, Object content, m0.q_2 composer, int changed, int defaults) {
        j0.ButtonComponent.Button(onClick, modifier, enabled, shape, colors, padding, content, composer, changed,
                defaults);
    }
}
