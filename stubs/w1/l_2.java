// Stand-in: androidx.compose.ui.node.DelegatableNode under its R8 name.
package w1;

public interface l_2 {
}
