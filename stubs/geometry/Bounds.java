// Stand-in: androidx.compose.ui.geometry.Rect under an invented name (the same runtime type as e1.d_2).
package geometry;

public class Bounds extends e1.BoundsRect {
    public Bounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
