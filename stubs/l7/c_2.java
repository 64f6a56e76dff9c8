// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name (Java state-machine frames extend it).
package l7;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements j7.Continuation<Object> {
    public c_2(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
