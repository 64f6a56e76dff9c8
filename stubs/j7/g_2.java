// Stand-in: kotlin.coroutines.CoroutineContext.Key under its R8 name.
package j7;

import kotlin.coroutines.CoroutineContext;

public interface g_2<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
