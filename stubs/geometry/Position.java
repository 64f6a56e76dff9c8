// Stand-in: androidx.compose.ui.geometry.Rect under an invented name (an alias type; its values are e1.d_2).
package geometry;

public interface Position {
}
