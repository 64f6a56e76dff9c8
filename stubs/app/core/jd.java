// Stand-in: kotlin.coroutines.CoroutineContext.plus under an R8 name.
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class jd {
    public static CoroutineContext c(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
