// Stand-in: kotlin.collections.EmptyMap under its R8 name (the real class is private): an empty Map view of the real emptyMap(); f is the instance.
package g7;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class y_2 extends AbstractMap<Object, Object> {
    public static final y_2 f = new y_2();
    private final Map<Object, Object> d = MapsKt.emptyMap();

    private y_2() {
    }

    public Set<Map.Entry<Object, Object>> entrySet() {
        return d.entrySet();
    }
}
