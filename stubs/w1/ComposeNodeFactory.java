// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion under an invented name (also the Constructor's type).
package w1;

public interface ComposeNodeFactory {
    n_2 Constructor = i_2.b;
    h SetModifier = i_2.c;
    h SetDensity = i_2.d;
    h SetMeasurePolicy = i_2.e;
    h SetResolvedStyle = i_2.f;
}
