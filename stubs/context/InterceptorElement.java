// Stand-in: kotlin.coroutines.ContinuationInterceptor under an invented name.
package context;

public interface InterceptorElement extends ContextElement, kotlin.coroutines.ContinuationInterceptor {
}
