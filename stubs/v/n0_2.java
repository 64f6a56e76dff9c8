// Stand-in: androidx.compose.foundation.layout.RowScopeInstance under its R8 name (static a(scope) = weight(1f), a
// layout-only modifier). Its one instance a is the receiver of every Row/Column/Box/Card content in the stand-in, so it
// is of every layout scope alias type.
package v;

public final class n0_2 implements v_2, BoxScope, PaddingModifier, layout.BoxScope, layout.CardScope,
        layout.PaddingModifier, app.compose.layout.BoxScope, app.nav.Navigator {
    public static final n0_2 a = new n0_2();

    private n0_2() {
    }

    public static ui.UiModifier a(Object scope) {
        return y0.l_2.a;
    }
}
