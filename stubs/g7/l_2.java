// Stand-in: kotlin.collections.ArrayDeque under its R8 name; a List view that hands every call on to a real ArrayDeque (the real class is final).
package g7;

import java.util.AbstractList;
import kotlin.collections.ArrayDeque;

public final class l_2<E> extends AbstractList<E> {
    private final ArrayDeque<E> d = new ArrayDeque<>();

    public E get(int index) {
        return d.get(index);
    }

    public int size() {
        return d.size();
    }

    public E set(int index, E element) {
        return d.set(index, element);
    }

    public void add(int index, E element) {
        d.add(index, element);
    }

    public E remove(int index) {
        return d.remove(index);
    }

    public void addLast(E element) {
        d.addLast(element);
    }

    public E removeFirst() {
        return d.removeFirst();
    }
}
