// Stand-in: kotlin.collections.MapsKt (invented alias; mapOf takes kotlin.Pair or alias pairs, see g7.c0_2).
package collections;

import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> Map<K, V> mapOf(Object... pairs) {
        return g7.c0_2.d(pairs);
    }
}
