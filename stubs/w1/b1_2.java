// Stand-in: androidx.compose.ui.node.NodeCoordinator under its R8 name (one type with layout.NodeCoordinator).
package w1;

public interface b1_2 extends layout.NodeCoordinator {
}
