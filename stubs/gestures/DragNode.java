// Stand-in: androidx.compose.foundation.gestures' DragGestureNode helpers under an invented name: initialDelta = the
// starting drag delta (packed Offset; none in the stand-in).
package gestures;

public class DragNode {
    public static long initialDelta(DragNode node, DragConfig config) {
        return 0L;
    }
}
