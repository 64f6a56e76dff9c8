// Stand-in: androidx.collection.MutableScatterSet under an invented name (a set: add, clear, iterate).
package collection;

public class ObjectSetBuilder<E> extends java.util.LinkedHashSet<E> {
}
