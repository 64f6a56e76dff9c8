// Stand-in: kotlin.ranges.IntRange under its R8 name (ctor(start, endInclusive, step) as R8 left it).
package a8;

public final class d_2 extends b_2 {
    public d_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
