// Stand-in: the gesture body of androidx.compose.foundation.gestures.detectTapGestures (node form) under an invented
// name (never run: the stand-in has no pointer events).
package gestures;

public class GestureLoop {
    public GestureLoop(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function3<?, ?, ?, ?> onGesture,
            kotlin.jvm.functions.Function1<?, ?> onEvent, NodeCallback callback) {
    }
}
