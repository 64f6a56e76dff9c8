// Stand-in: androidx.compose.runtime.Recomposer. The stand-in compositions recompose by themselves on the main looper,
// so running the recomposer only waits until its job is cancelled.
package androidx.compose.runtime;

public class Recomposer {
    public Object runRecomposeAndApplyChanges(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation(continuation);
    }
}
