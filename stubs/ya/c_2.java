// Stand-in: kotlinx.coroutines.internal.ContextScope (final) under its R8 name: a scope over a given context.
package ya;

import kotlin.coroutines.CoroutineContext;

public final class c_2 implements AppScope, app.scope.AppScope, coroutines.AppScope, scope.AppScope {
    private final CoroutineContext context;

    public c_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
