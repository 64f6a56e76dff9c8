// Stand-in: R8-merged kotlin AbstractList views under its R8 name; kind 0 = ReversedListReadOnly (asReversed), other kinds = the list itself.
package g7;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class f0_2<E> extends AbstractList<E> {
    private final int kind;
    private final List<E> list;
    private final List<E> view;

    public f0_2(int kind, List<E> list) {
        this.kind = kind;
        this.list = list;
        this.view = kind == 0 ? CollectionsKt.asReversed(list) : list;
    }

    public E get(int index) {
        return view.get(index);
    }

    public int size() {
        return view.size();
    }

    public Iterator<E> iterator() {
        return kind == 0 ? new d0_2<E>(list.listIterator(list.size())) : view.iterator();
    }
}
