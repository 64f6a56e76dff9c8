// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion under an invented name.
package node;

public final class ComposeNodeCompanion {
    public static final w1.i_2 INSTANCE = w1.j_2.d;
}
