// Stand-in: kotlin.coroutines.CoroutineContext under an invented name.
package context;

import kotlin.coroutines.CoroutineContext;

public interface ContextType extends CoroutineContext {
    @Override
    ContextType minusKey(CoroutineContext.Key<?> key);
}
