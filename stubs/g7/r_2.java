// Stand-in: kotlin.collections.CollectionsKt (CollectionsJVM/Collections/Iterables parts) under its R8 name (only the members the app calls).
package g7;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    public static <T> ArrayList<T> a(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static h7.c_2 b(h7.c_2 builder) {
        return new h7.c_2(CollectionsKt.build(builder.d));
    }

    public static int c(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static h7.c_2 d() {
        return new h7.c_2(CollectionsKt.createListBuilder());
    }

    public static <T> List<T> g(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> h(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void m() {
        CollectionsKt.throwIndexOverflow();
    }
}
