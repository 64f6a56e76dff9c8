// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under an invented name (one runtime type with l7.c_2).
package coroutine;

public abstract class BaseContinuation extends l7.c_2 {
    public BaseContinuation(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
