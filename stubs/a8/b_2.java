// Stand-in: kotlin.ranges.IntProgression under its R8 name; f/g/h = first/last/step, taken from the real progression.
package a8;

import kotlin.ranges.IntProgression;

public class b_2 {
    public final int f;
    public final int g;
    public final int h;

    public b_2(int start, int endInclusive, int step) {
        IntProgression p = IntProgression.Companion.fromClosedRange(start, endInclusive, step);
        f = p.getFirst();
        g = p.getLast();
        h = p.getStep();
    }
}
