// Stand-in: kotlin.coroutines.CoroutineContext.plus under an invented name.
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    public static CoroutineContext plus(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
