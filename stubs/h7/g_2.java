// Stand-in: kotlin.collections.builders.MapBuilder under its R8 name (put, b = build), handing on to the real builder.
package h7;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class g_2<K, V> {
    private final Map<K, V> d = MapsKt.createMapBuilder();

    public V put(K key, V value) {
        return d.put(key, value);
    }

    public Map<K, V> b() {
        return MapsKt.build(d);
    }
}
