// Stand-in: the drag-stop callback of androidx.compose.foundation.gestures' drag node under an invented name (never
// called: the stand-in has no pointer events).
package drag;

public class DragStopCallback implements DragCallback {
    public DragStopCallback(gestures.DragNode node, gestures.DragTracker tracker, gestures.DragConfig config, int kind) {
    }
}
