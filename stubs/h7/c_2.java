// Stand-in: kotlin.collections.builders.ListBuilder under its R8 name; a List view handing on to the real builder / built list (the real class is final).
package h7;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

public final class c_2<E> extends AbstractList<E> {
    public final List<E> d;

    public c_2(List<E> d) {
        this.d = d;
    }

    public E get(int index) {
        return d.get(index);
    }

    public int size() {
        return d.size();
    }

    public void add(int index, E element) {
        d.add(index, element);
    }

    public ListIterator<E> listIterator(int index) {
        return new a_2<E>(d.listIterator(index));
    }
}
