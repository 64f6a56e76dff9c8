// Stand-in: the iterator of kotlin.sequences.FlatteningSequence under its R8 name; hands on to the sequence's real iterator.
package ra;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class e_2<E> implements Iterator<E> {
    private final Iterator<E> d;

    public e_2(Sequence<E> sequence) {
        d = sequence.iterator();
    }

    public boolean hasNext() {
        return d.hasNext();
    }

    public E next() {
        return d.next();
    }
}
