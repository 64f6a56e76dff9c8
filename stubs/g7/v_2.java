// Stand-in: kotlin.collections.MutableCollectionsKt under its R8 name (only the members the app calls).
package g7;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class v_2 {
    private v_2() {
    }

    public static <T> boolean o(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }

    public static <T> boolean p(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
