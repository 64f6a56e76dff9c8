// Stand-in: androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw) under an invented name: nothing is drawn,
// so onDraw is not called and no node is added.
package app.translation;

public final class Canvases {
    public static void canvas(int changed, m0.q_2 composer, Object onDraw, Object modifier) {
    }
}
