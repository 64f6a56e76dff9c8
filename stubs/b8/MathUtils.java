// Stand-in: kotlin.ranges.RangesKt (invented alias; range = until).
package b8;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static IntRange range(int from, int to) {
        return RangesKt.until(from, to);
    }
}
