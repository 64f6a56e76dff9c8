// Stand-in: kotlin.collections.MapsKt under its R8 name (only the members the app calls). Pairs may come as kotlin.Pair or as the alias f7.h (fields f, g).
package g7;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class c0_2 {
    private c0_2() {
    }

    static Pair p(Object pair) {
        if (pair instanceof Pair) {
            return (Pair) pair;
        }
        f7.h h = (f7.h) pair;
        return new Pair(h.f, h.g);
    }

    static Pair[] p(Object[] pairs) {
        Pair[] out = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            out[i] = p(pairs[i]);
        }
        return out;
    }

    public static <K, V> V a(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    public static int b(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> c(Object pair) {
        return MapsKt.mapOf(p(pair));
    }

    public static <K, V> Map<K, V> d(Object... pairs) {
        return MapsKt.mapOf(p(pairs));
    }

    public static <K, V> Map<K, V> e(K key, Map<? extends K, ? extends V> map) {
        return MapsKt.minus(map, key);
    }

    public static <K, V> Map<K, V> g(Map<? extends K, ? extends V> map, Object pair) {
        return MapsKt.plus(map, p(pair));
    }

    public static void h(Map map, Object[] pairs) {
        MapsKt.putAll(map, p(pairs));
    }

    public static Map j(Iterable<?> pairs, Map destination) {
        ArrayList list = new ArrayList();
        for (Object pair : pairs) {
            list.add(p(pair));
        }
        return MapsKt.toMap((Iterable) list, destination);
    }
}
