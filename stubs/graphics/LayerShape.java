// Stand-in: androidx.compose.ui.graphics.Shape under an invented name (the shape of a graphics layer or clip).
package graphics;

public interface LayerShape extends androidx.compose.ui.graphics.Shape {
}
