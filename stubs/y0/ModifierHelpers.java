// Stand-in: androidx.compose.ui.ComposedModifierKt.materializeModifier under an invented name.
package y0;

public final class ModifierHelpers {
    public static ui.UiModifier materialize(m0.q_2 composer, Object modifier) {
        return ui.UiModifier.of(modifier);
    }
}
