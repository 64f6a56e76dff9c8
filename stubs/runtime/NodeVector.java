// Stand-in: androidx.compose.runtime.collection.MutableVector under an invented name (see o0.d_2).
package runtime;

import java.util.List;

public class NodeVector extends o0.d_2 {
    public NodeVector(Object[] content) {
        super(content);
    }

    public void addAll(int index, List items) {
        for (Object item : items) {
            add(index++, item);
        }
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public Object removeAt(int index) {
        Object item = a[index];
        System.arraycopy(a, index + 1, a, index, size - index - 1);
        a[--size] = null;
        return item;
    }
}
