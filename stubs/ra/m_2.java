// Stand-in: the stdlib's "Sequence::iterator" function object (flatMap's iterator function) under its R8 name; m is the instance.
package ra;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class m_2 implements Function1<Sequence<?>, Iterator<?>> {
    public static final m_2 m = new m_2();

    public Iterator<?> invoke(Sequence<?> sequence) {
        return sequence.iterator();
    }
}
