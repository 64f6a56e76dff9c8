// Stand-in: androidx.compose.ui.ComposedModifierKt under its R8 name: c = materializeModifier (nothing composed).
package y0;

public final class a_2 {
    public static ui.UiModifier c(m0.q_2 composer, Object modifier) {
        return ui.UiModifier.of(modifier);
    }
}
