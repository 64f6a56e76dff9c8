// Stand-in: kotlin.collections.IndexingIterable (invented alias); its iterator is the alias IndexedIterator (the real classes are final).
package collect;

public final class IndexedIterable<T> implements Iterable<IndexedEntry<T>> {
    private final Iterable<? extends T> source;

    IndexedIterable(Iterable<? extends T> source) {
        this.source = source;
    }

    public IndexedIterator<T> iterator() {
        return new IndexedIterator<T>(source.iterator());
    }
}
