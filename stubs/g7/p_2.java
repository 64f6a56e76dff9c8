// Stand-in: an R8-merged kotlin Sequence class under its R8 name; kind 4 = the one-element sequence of value.
package g7;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class p_2<T> implements ra.h<T> {
    private final Sequence<T> d;

    public p_2(int kind, T value) {
        if (kind != 4) {
            throw new IllegalArgumentException("kind " + kind);
        }
        d = SequencesKt.sequenceOf(value);
    }

    public Iterator<T> iterator() {
        return d.iterator();
    }
}
