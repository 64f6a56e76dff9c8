// Stand-in: androidx.compose.ui.node.LayoutAwareModifierNode under its R8 name (m = onPlaced).
package w1;

public interface p_2 {
    void m(b1_2 coordinates);
}
