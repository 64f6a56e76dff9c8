// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name (real completions reach create wrapped).
package l7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements j7.Continuation<Object> {
    public i_2(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    @Override
    public Continuation create(Object value, Continuation<?> completion) {
        return create(value, completion instanceof j7.Continuation ? (j7.c_2<?>) completion : new Frame(completion));
    }

    public j7.c_2 create(Object value, j7.c_2<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    static final class Frame implements j7.Continuation<Object> {
        final Continuation<Object> real;

        Frame(Continuation<?> real) {
            this.real = (Continuation<Object>) real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }
    }
}
