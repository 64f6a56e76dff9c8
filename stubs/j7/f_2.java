// Stand-in: kotlin.coroutines.CoroutineContext.Element under its R8 name.
package j7;

import kotlin.coroutines.CoroutineContext;

public interface f_2 extends CoroutineContext.Element {
    @Override
    g_2 getKey();
}
