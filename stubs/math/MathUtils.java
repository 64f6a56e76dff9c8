// Stand-in: kotlin.ranges.RangesKt (invented alias; clamp = coerceIn).
package math;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
