// Stand-in: androidx.compose.ui.graphics.Canvas under an invented name.
package graphics;

public interface CanvasApi {
    void save();

    void restore();

    void clipPath(PathApi path);
}
