// Stand-in: the per-gesture body of androidx.compose.foundation.gestures.detectTapGestures under an invented name
// (never run: the stand-in has no pointer events).
package gestures;

public class TapGestureBody {
    public TapGestureBody(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function3<?, ?, ?, ?> onPress,
            kotlin.jvm.functions.Function1<?, ?> onTap, PressScope pressScope, Object continuation) {
    }
}
