// Stand-in: kotlinx.coroutines.CancellableContinuationImpl under its R8 name (u = isActive).
package ta;

public class g_2<T> extends kotlinx.coroutines.CancellableContinuationImpl<T> {
    public g_2(kotlin.coroutines.Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public final boolean u() {
        return isActive();
    }
}
