// Stand-in: androidx.compose.foundation.layout.RowScopeInstance under an invented name (apply = weight(1f)).
package layout;

public final class RowModifiers {
    public static final v.n0_2 scope = v.n0_2.a;

    public static ui.UiModifier apply(Object scope) {
        return v.n0_2.a(scope);
    }
}
