// Stand-in: Guava's ImmutableList under its R8 name (o = asImmutableList(count, array), i = iterator).
package app.fragment;

import java.util.Arrays;
import java.util.Iterator;

public abstract class di extends java.util.AbstractList<Object> {
    public static di o(int count, Object[] items) {
        return count == 0 ? h.o : count == 1 ? new i_2(items[0]) : new h(Arrays.copyOf(items, count));
    }

    public Iterator<Object> i() {
        return iterator();
    }
}
