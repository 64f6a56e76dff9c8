// Stand-in: kotlin.ranges.RangesKt (invented alias; only the members the app calls; until gives the alias ranges.IntRange).
package numbers;

import kotlin.ranges.RangesKt;
import ranges.IntRange;

public final class MathUtils {
    private MathUtils() {
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static IntRange until(int from, int to) {
        return new IntRange(RangesKt.until(from, to));
    }
}
