// Stand-in: kotlin.ranges.ClosedFloatRange (invented alias of a8.a_2).
package a8;

public final class FloatRange extends a_2 {
    public FloatRange(float start, float endInclusive) {
        super(start, endInclusive);
    }
}
