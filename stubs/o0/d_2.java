// Stand-in: androidx.compose.runtime.collection.MutableVector under its R8 name: a growable array (a = content,
// size = the number of items, b = add; f/h = the same two under their R8 names).
package o0;

import java.util.Arrays;

public class d_2 {
    public Object[] a;
    public int size;

    public d_2(Object[] content) {
        this.a = content;
    }

    public Object[] getF() {
        return a;
    }

    public int getH() {
        return size;
    }

    public void b(Object item) {
        add(size, item);
    }

    protected void add(int index, Object item) {
        if (size == a.length) {
            a = Arrays.copyOf(a, Math.max(16, size * 2));
        }
        System.arraycopy(a, index, a, index + 1, size - index);
        a[index] = item;
        size++;
    }
}
