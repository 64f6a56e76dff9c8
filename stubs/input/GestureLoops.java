// Stand-in: androidx.compose.foundation.gestures.awaitEachGesture / forEachGesture under an invented name. The
// stand-in has no pointer events: no gesture comes, so it ends at once.
package input;

public final class GestureLoops {
    private GestureLoops() {
    }

    public static void forEachGesture(pointer.PointerScope scope, Object block) {
    }
}
