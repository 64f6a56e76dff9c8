// Stand-in: a semantics node entry under an invented name (key = its layout node, index = its order).
package d2;

public final class Entry {
    public final Object key;
    public final int index;

    public Entry(Object key, int index) {
        this.key = key;
        this.index = index;
    }
}
