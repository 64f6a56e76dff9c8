// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under an invented name (one runtime type with l7.c_2).
package l7;

public abstract class ContinuationImpl extends c_2 {
    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
