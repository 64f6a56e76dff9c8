// Stand-in: kotlin.ranges.IntRange (invented alias); fields first/last read from the real range it hands on to (the real class is final).
package ranges;

public final class IntRange implements Iterable<Integer> {
    private final kotlin.ranges.IntRange d;
    public final int first;
    public final int last;

    public IntRange(kotlin.ranges.IntRange d) {
        this.d = d;
        first = d.getFirst();
        last = d.getLast();
    }

    public boolean isEmpty() {
        return d.isEmpty();
    }

    public RangeIterator iterator() {
        return new RangeIterator(d.iterator());
    }
}
