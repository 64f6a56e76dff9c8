// Stand-in: kotlin.collections.MapsKt (invented alias; capacityFor = mapCapacity).
package collect;

import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
