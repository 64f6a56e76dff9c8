// Stand-in: kotlin.collections.IndexingIterator (invented alias); source = the underlying iterator, counting handed on to the real IndexingIterator.
package collect;

import java.util.Iterator;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;

public final class IndexedIterator<T> implements Iterator<IndexedEntry<T>> {
    public final Iterator<? extends T> source;
    private final IndexingIterator<T> d;

    IndexedIterator(Iterator<? extends T> source) {
        this.source = source;
        d = new IndexingIterator<T>(source);
    }

    public boolean hasNext() {
        return d.hasNext();
    }

    public IndexedEntry<T> next() {
        IndexedValue<T> v = d.next();
        return new IndexedEntry<T>(v.getIndex(), v.getValue());
    }
}
