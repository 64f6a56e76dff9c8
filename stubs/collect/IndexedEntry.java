// Stand-in: kotlin.collections.IndexedValue (invented alias with fields index, value; the real class is final).
package collect;

public final class IndexedEntry<T> {
    public final int index;
    public final T value;

    public IndexedEntry(int index, T value) {
        this.index = index;
        this.value = value;
    }
}
