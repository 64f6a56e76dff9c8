// Stand-in: kotlin.collections.CollectionsKt.sortWith (invented alias).
package collections;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ArraySorter {
    private ArraySorter() {
    }

    public static <T> void sort(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
