// Stand-in: kotlin.ranges.RangesKt (invented alias; until gives the alias ranges.IntRange, whose iterator is an app.ranges.IntProgressionIterator).
package app.math;

import kotlin.ranges.RangesKt;
import ranges.IntRange;

public final class MathUtils {
    private MathUtils() {
    }

    public static IntRange until(int from, int to) {
        return new IntRange(RangesKt.until(from, to));
    }
}
