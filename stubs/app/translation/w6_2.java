// Stand-in: androidx.compose.foundation.gestures.awaitFirstDown under its R8 name. The stand-in has no pointer
// events: it waits for good.
package app.translation;

import kotlin.coroutines.Continuation;

public final class w6_2 {
    private w6_2() {
    }

    public static Object a(q1.b0_2 scope, Continuation<?> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
