// Stand-in: kotlin.collections.MutableCollectionsKt (invented alias; only the members the app calls).
package collections;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class MutableCollectionUtils {
    private MutableCollectionUtils() {
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
