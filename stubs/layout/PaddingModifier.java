// Stand-in: androidx.compose.foundation.layout.RowScopeInstance under an invented name (weighted = weight(1f)).
package layout;

public interface PaddingModifier {
    v.n0_2 INSTANCE = v.n0_2.a;
    v.n0_2 instance = v.n0_2.a;

    static ui.UiModifier weighted(Object scope) {
        return v.n0_2.a(scope);
    }
}
