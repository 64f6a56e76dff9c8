// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion under its R8 name: b Constructor, c SetModifier,
// d SetCompositionLocalMap, e SetMeasurePolicy, f SetCompositeKeyHash.
package w1;

public final class i_2 {
    public static final n_2 b = new n_2();
    public static final h c = new h(h.MODIFIER);
    public static final h d = new h(h.NOTHING);
    public static final h e = new h(h.MEASURE_POLICY);
    public static final h f = new h(h.NOTHING);

    i_2() {
    }
}
