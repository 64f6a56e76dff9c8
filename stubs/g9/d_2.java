// Stand-in: Guava's ImmutableList.Builder under its R8 name (a = count, b = forceCopy, c = contents, a(x) = add,
// static b = expandedCapacity).
package g9;

import java.util.Arrays;

public class d_2 {
    public int a;
    public boolean b;
    public Object[] c = new Object[4];

    public d_2 a(Object element) {
        if (c.length < a + 1 || b) {
            c = Arrays.copyOf(c, b(c.length, a + 1));
            b = false;
        }
        c[a++] = element;
        return this;
    }

    public static int b(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
