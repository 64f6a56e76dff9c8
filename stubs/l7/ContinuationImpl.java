// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under an invented name (one runtime type with l7.c_2 and
// coroutineimpl.BaseContinuation).
package l7;

public abstract class ContinuationImpl extends coroutineimpl.BaseContinuation {
    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
