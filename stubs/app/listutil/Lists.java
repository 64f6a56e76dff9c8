// Stand-in: kotlin-reflect's utils compact(ArrayList) (invented alias; kotlin-reflect is not served, so done with stdlib calls).
package app.listutil;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> compact(ArrayList<T> list) {
        switch (list.size()) {
            case 0:
                return CollectionsKt.emptyList();
            case 1:
                return CollectionsKt.listOf(list.get(0));
            default:
                list.trimToSize();
                return list;
        }
    }
}
