// Stand-in: androidx.compose.foundation.layout.ColumnScope under its R8 name (a = align). Every layout scope alias is
// one runtime object: v.n0_2.a, which the stand-in's Row/Column/Box/Card content receives.
package v;

public interface v_2 {
    default ui.UiModifier a(Object modifier, Object alignment) {
        return ui.UiModifier.of(modifier);
    }
}
