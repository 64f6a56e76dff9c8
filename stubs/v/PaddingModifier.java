// Stand-in: androidx.compose.foundation.layout.RowScopeInstance under an invented name (of = weight(1f)).
package v;

public interface PaddingModifier {
    n0_2 DEFAULT = n0_2.a;

    static ui.UiModifier of(Object scope) {
        return n0_2.a(scope);
    }
}
