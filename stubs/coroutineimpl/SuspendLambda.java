// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under an invented name (one runtime type with l7.i_2).
package coroutineimpl;

public abstract class SuspendLambda extends l7.i_2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }

    @Override
    public j7.c_2 create(Object value, j7.c_2<?> completion) {
        return (j7.c_2<?>) create(value, (coroutines.Continuation<?>) completion);
    }

    public coroutines.Continuation create(Object value, coroutines.Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
