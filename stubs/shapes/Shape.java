// Stand-in: androidx.compose.ui.graphics.Shape under an invented name (an alias type; its values are shapes, e.g. a0.e_2).
package shapes;

public interface Shape extends androidx.compose.ui.graphics.Shape {
}
