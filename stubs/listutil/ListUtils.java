// Stand-in: kotlin.collections.CollectionsKt (invented alias; join = joinToString$default, lastItems = takeLast, R8 argument order).
package listutil;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {
    }

    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static <T> List<T> lastItems(int n, List<? extends T> list) {
        return CollectionsKt.takeLast(list, n);
    }
}
