// Stand-in: androidx.compose.ui.input.pointer's AwaitPointerEventScope (its coroutine) under its R8 name. The stand-in
// has no pointer events: b (awaitPointerEvent) suspends for good; h is the pending awaiter.
package q1;

import kotlin.coroutines.Continuation;

public class b0_2 {
    public Continuation<Object> h;

    public Object b(j_2 pass, Continuation<?> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
