// Stand-in: kotlin.ranges.RangesKt.coerceIn(float) under an invented name.
package util;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
