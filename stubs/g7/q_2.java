// Stand-in: kotlin.collections.CollectionsKt (___CollectionsKt) under its R8 name (only the members the app calls).
package g7;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class q_2 {
    private q_2() {
    }

    public static <T> T B(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T C(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static String G(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static <T> T L(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.maxWithOrNull(items, comparator);
    }

    public static <T> List<T> R(Iterable<? extends T> items, Iterable<? extends T> other) {
        return CollectionsKt.plus(items, other);
    }

    public static ArrayList S(Collection items, Object element) {
        return (ArrayList) CollectionsKt.plus(items, element);
    }

    public static <T> T U(List<? extends T> list) {
        return CollectionsKt.single(list);
    }

    public static List Y(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static <T> List<T> Z(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> a0(int n, Iterable<? extends T> items) {
        return CollectionsKt.take(items, n);
    }

    public static <T> List<T> e0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static ArrayList g0(Collection items) {
        return (ArrayList) CollectionsKt.toMutableList(items);
    }

    public static <T> Set<T> j0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> ra.h<T> s(Iterable<? extends T> items) {
        Sequence<T> s = CollectionsKt.asSequence((Iterable<T>) items);
        return s::iterator;
    }

    public static <T> List<T> v(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    public static <T> T z(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
