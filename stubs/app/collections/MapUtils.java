// Stand-in: kotlin.collections.MapsKt (invented alias; only mapCapacity).
package app.collections;

import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
