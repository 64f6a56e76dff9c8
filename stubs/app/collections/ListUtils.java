// Stand-in: kotlin.collections.CollectionsKt (invented alias; only single).
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T single(List<? extends T> list) {
        return CollectionsKt.single(list);
    }
}
