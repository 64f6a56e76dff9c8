// Stand-in: kotlin.collections.ArraysKt under its R8 name (only the members the app calls; copyInto/fill args in R8 order).
package g7;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;

public final class m_2 {
    private m_2() {
    }

    public static <T> List<T> b(T[] array) {
        return ArraysKt.asList(array);
    }

    public static <T> Sequence<T> c(T[] array) {
        return ArraysKt.asSequence(array);
    }

    public static Object[] h(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static Object[] k(int startIndex, int endIndex, int mask, Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, 0, startIndex, endIndex);
    }

    public static void m(int fromIndex, int toIndex, Object element, Object[] array) {
        ArraysKt.fill(array, element, fromIndex, toIndex);
    }

    public static <T> T q(T[] array) {
        return ArraysKt.first(array);
    }

    public static <T> List<T> C(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> Set<T> D(T[] array) {
        return ArraysKt.toSet(array);
    }
}
