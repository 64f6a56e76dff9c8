// Stand-in: androidx.compose.foundation.gestures.TapGestureDetectorKt under its R8 name: c = awaitFirstDown$default,
// e = waitForUpOrCancellation. The stand-in has no pointer events: both wait for good.
package t;

import kotlin.coroutines.Continuation;

public final class o1_2 {
    private o1_2() {
    }

    public static Object c(q1.b0_2 scope, Continuation<?> continuation, int mask) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static Object e(q1.b0_2 scope, q1.j_2 pass, Continuation<?> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
