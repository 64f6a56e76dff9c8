// Stand-in: kotlin.coroutines.ContinuationInterceptor.Key under an invented name.
package context;

public final class InterceptorKey implements kotlin.coroutines.CoroutineContext.Key<InterceptorElement> {
    public static final InterceptorKey instance = new InterceptorKey();
}
