// Stand-in: kotlin.ranges.IntProgressionIterator (invented alias); hands on to a real IntIterator and mirrors its state in the field hasNext.
package app.ranges;

import kotlin.collections.IntIterator;

public class IntProgressionIterator extends IntIterator {
    private final IntIterator d;
    public boolean hasNext;

    public IntProgressionIterator(IntIterator d) {
        this.d = d;
        hasNext = d.hasNext();
    }

    public boolean hasNext() {
        return hasNext;
    }

    public int nextInt() {
        int value = d.nextInt();
        hasNext = d.hasNext();
        return value;
    }
}
