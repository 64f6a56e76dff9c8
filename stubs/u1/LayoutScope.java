// Stand-in: androidx.compose.ui.layout.LayoutCoordinates under an invented name.
package u1;

public interface LayoutScope extends q_2 {
}
