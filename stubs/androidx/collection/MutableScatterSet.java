// Stand-in: androidx.collection.MutableScatterSet: a set (add, clear, any through Kotlin's Iterable.any).
package androidx.collection;

public class MutableScatterSet<E> extends collection.ObjectSetBuilder<E> {
}
