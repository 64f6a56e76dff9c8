// Stand-in: kotlin.coroutines.CoroutineContext under its R8 name (m = get).
package j7;

import kotlin.coroutines.CoroutineContext;

public interface h extends CoroutineContext {
    default f_2 m(g_2 key) {
        return (f_2) get((CoroutineContext.Key) key);
    }
}
