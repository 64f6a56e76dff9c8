// Stand-in: kotlin.ranges.RangesKt (invented alias; only the members the app calls; until gives the alias ranges.IntRange).
package ranges;

public final class RangesKt {
    private RangesKt() {
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static IntRange until(int from, int to) {
        return new IntRange(kotlin.ranges.RangesKt.until(from, to));
    }
}
