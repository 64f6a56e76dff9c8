// Stand-in: kotlin.LazyKt.lazy under an invented name, handing out the Lazy alias common.LogTag.
package app.core;

import kotlin.jvm.functions.Function0;

public final class LazyUtils {
    public static common.LogTag lazyOf(Function0<?> initializer) {
        return new common.LogTag(kotlin.LazyKt.lazy(initializer));
    }
}
