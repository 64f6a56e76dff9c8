// Stand-in: kotlin.collections.SetsKt under its R8 name (only the members the app calls).
package g7;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class g0 {
    private g0() {
    }

    public static <T> Set<T> c(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }

    public static <T> Set<T> d(T element) {
        return SetsKt.setOf(element);
    }
}
