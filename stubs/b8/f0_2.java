// Stand-in: kotlin.ranges.RangesKt (R8-merged into b8.f0_2; only the members the app calls).
package b8;

import kotlin.ranges.RangesKt;

public final class f0_2 {
    private f0_2() {
    }

    public static float c(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int d(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
