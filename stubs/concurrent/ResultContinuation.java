// Stand-in: kotlinx.coroutines.CancellableContinuationImpl under an invented name (fail = resumeWith(failure)).
package concurrent;

public class ResultContinuation<T> extends ta.g_2<T> {
    public ResultContinuation(kotlin.coroutines.Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public final void fail(Throwable cause) {
        resumeWith(kotlin.ResultKt.createFailure(cause));
    }
}
