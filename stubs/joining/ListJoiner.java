// Stand-in: kotlin.collections.CollectionsKt.joinToString$default (invented alias; R8 dropped the other defaulted args).
package joining;

import kotlin.collections.CollectionsKt;

public final class ListJoiner {
    private ListJoiner() {
    }

    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, "", -1, "...", null);
    }
}
