// Stand-in: kotlin.collections.CollectionsKt (invented alias; sizeOf = collectionSizeOrDefault(10)).
package app.collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOf(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
