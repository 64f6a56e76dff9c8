// Stand-in: Guava's ImmutableList under an invented name (copyIntoArray from index 0, returns the count).
package app.core;

public abstract class BaseImmutableList extends java.util.AbstractList {
    public int copyIntoArray(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }
}
