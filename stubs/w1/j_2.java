// Stand-in: androidx.compose.ui.node.ComposeUiNode under its R8 name: d = its Companion.
package w1;

public final class j_2 {
    public static final i_2 d = new i_2();
}
