// Stand-in: kotlin.coroutines.jvm.internal.RestrictedSuspendLambda under its R8 name (arity 2, as its one user needs).
package l7;

import kotlin.coroutines.Continuation;

public abstract class h extends kotlin.coroutines.jvm.internal.RestrictedSuspendLambda {
    public h(Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
    }

    @Override
    public Continuation create(Object value, Continuation<?> completion) {
        return super.create(value, completion);
    }
}
