// Stand-in: androidx.lifecycle.LifecycleCoroutineScopeImpl under its R8 name.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

public final class q_2 extends LifecycleCoroutineScopeImpl {
    public q_2(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        super(lifecycle, coroutineContext);
    }
}
