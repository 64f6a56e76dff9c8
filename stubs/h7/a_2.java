// Stand-in: kotlin.collections.builders.ListBuilder.Itr under its R8 name; hands every call on to the real list iterator.
package h7;

import java.util.ListIterator;

public final class a_2<E> implements ListIterator<E> {
    private final ListIterator<E> d;

    a_2(ListIterator<E> d) {
        this.d = d;
    }

    public boolean hasNext() {
        return d.hasNext();
    }

    public E next() {
        return d.next();
    }

    public boolean hasPrevious() {
        return d.hasPrevious();
    }

    public E previous() {
        return d.previous();
    }

    public int nextIndex() {
        return d.nextIndex();
    }

    public int previousIndex() {
        return d.previousIndex();
    }

    public void remove() {
        d.remove();
    }

    public void set(E e) {
        d.set(e);
    }

    public void add(E e) {
        d.add(e);
    }
}
