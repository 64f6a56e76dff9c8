// Stand-in: androidx.compose.ui.node.NodeCoordinator (a LayoutCoordinates) under an invented name.
package layout;

public interface NodeCoordinator extends u1.q_2 {
}
