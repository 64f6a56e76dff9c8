// Stand-in: kotlin.ranges.IntProgressionIterator (invented alias; same type as app.ranges.IntProgressionIterator).
package ranges;

import kotlin.collections.IntIterator;

public final class RangeIterator extends app.ranges.IntProgressionIterator {
    public RangeIterator(IntIterator d) {
        super(d);
    }
}
