// Stand-in: androidx.collection's MutableObjectList under its R8 name (a = add, j = remove, g = isEmpty).
package n;

import java.util.ArrayList;

public class c0_2 {
    private final ArrayList<Object> items = new ArrayList<>();

    public boolean a(Object element) {
        return items.add(element);
    }

    public boolean j(Object element) {
        return items.remove(element);
    }

    public boolean g() {
        return items.isEmpty();
    }
}
