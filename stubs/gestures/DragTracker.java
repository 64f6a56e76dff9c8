// Stand-in: the drag loop of androidx.compose.foundation.gestures' drag node under an invented name. The stand-in has
// no pointer events: run ends at once with no drag.
package gestures;

public class DragTracker {
    public long delta;

    public void run(Object onStart, drag.DragStopCallback onStop) {
    }
}
