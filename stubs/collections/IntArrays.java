// Stand-in: kotlin.collections.ArraysKt (invented alias; only the members the app calls).
package collections;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class IntArrays {
    private IntArrays() {
    }

    public static List<Float> asList(float[] array) {
        return ArraysKt.asList(array);
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    public static <T> T[] copyOfRange(T[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static <T> Set<T> setOf(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
