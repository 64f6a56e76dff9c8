// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion under an invented name.
package w1;

public final class ComposeNodeCompanion {
    public static final i_2 instance = j_2.d;
    public static final n_2 CONSTRUCTOR = i_2.b;
    public static final h SET_MODIFIER = i_2.c;
    public static final h SET_COMPOSITION_LOCALS = i_2.d;
    public static final h SET_MEASURE_POLICY = i_2.e;
    public static final h SET_COMPOSITE_KEY_HASH = i_2.f;
}
