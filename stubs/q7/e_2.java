// Stand-in: kotlin.sequences.DistinctIterator (source iterator, key selector) under its R8 name; hands on to the real distinctBy.
package q7;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public final class e_2<T> implements Iterator<T> {
    private final Iterator<T> d;

    public e_2(Iterator<T> source, Function1<? super T, ?> keySelector) {
        d = SequencesKt.distinctBy(SequencesKt.asSequence(source), keySelector).iterator();
    }

    public boolean hasNext() {
        return d.hasNext();
    }

    public T next() {
        return d.next();
    }
}
