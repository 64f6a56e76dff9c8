// Stand-in: kotlin.collections.CollectionsKt.withIndex (invented alias; gives the alias IndexedIterable).
package collect;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static <T> IndexedIterable<T> withIndex(Iterable<? extends T> items) {
        return new IndexedIterable<T>(items);
    }
}
