// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under an invented name (one runtime type with l7.i_2).
package l7;

public abstract class SuspendLambda extends i_2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }

    @Override
    public j7.c_2 create(Object value, j7.c_2<?> completion) {
        return create(value, (j7.Continuation<?>) completion);
    }

    public j7.Continuation create(Object value, j7.Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
