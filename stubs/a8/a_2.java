// Stand-in: kotlin.ranges.ClosedFloatRange (rangeTo of floats) under its R8 name; hands on to the real range (the real class is final).
package a8;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public class a_2 implements ClosedFloatingPointRange<Float> {
    private final ClosedFloatingPointRange<Float> d;

    public a_2(float start, float endInclusive) {
        d = RangesKt.rangeTo(start, endInclusive);
    }

    public Float getStart() {
        return d.getStart();
    }

    public Float getEndInclusive() {
        return d.getEndInclusive();
    }

    public boolean contains(Float value) {
        return d.contains(value);
    }

    public boolean isEmpty() {
        return d.isEmpty();
    }

    public boolean lessThanOrEquals(Float a, Float b) {
        return d.lessThanOrEquals(a, b);
    }
}
