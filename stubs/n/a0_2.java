// Stand-in: an R8-merged class under its R8 name; the form used is an iterator over a sequence (the byte only tells
// the merged constructors apart).
package n;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class a0_2<T> implements Iterator<T> {
    private final Iterator<T> iterator;

    public a0_2(Sequence<T> sequence, byte unused) {
        iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        return iterator.next();
    }
}
