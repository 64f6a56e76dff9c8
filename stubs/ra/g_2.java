// Stand-in: kotlin.sequences.FlatteningSequence under its R8 name; hands on to a real FlatteningSequence (the real class is final).
package ra;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;

public final class g_2<E> implements h<E> {
    private final Sequence<E> d;

    g_2(Sequence<E> d) {
        this.d = d;
    }

    public g_2(Sequence sequence, Function1 transformer, Function1 iterator) {
        this(new FlatteningSequence(sequence, transformer, iterator));
    }

    public Iterator<E> iterator() {
        return d.iterator();
    }
}
