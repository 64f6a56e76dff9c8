// Stand-in: the iterator of kotlin's ReversedListReadOnly under its R8 name; g is the delegate ListIterator, walked backwards.
package g7;

import java.util.Iterator;
import java.util.ListIterator;

public final class d0_2<E> implements Iterator<E> {
    public final ListIterator<E> g;

    public d0_2(ListIterator<E> g) {
        this.g = g;
    }

    public boolean hasNext() {
        return g.hasPrevious();
    }

    public E next() {
        return g.previous();
    }
}
