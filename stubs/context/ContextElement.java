// Stand-in: kotlin.coroutines.CoroutineContext.Element under an invented name.
package context;

public interface ContextElement extends ContextType, kotlin.coroutines.CoroutineContext.Element {
}
