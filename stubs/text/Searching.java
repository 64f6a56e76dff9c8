// Stand-in: kotlin.text.StringsKt indexOf$default / lastIndexOf$default under an invented name (R8 orders, mask kept).
package text;

import kotlin.text.StringsKt;

public final class Searching {
    public static int indexOf(String s, char c, int start, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : start, false);
    }

    public static int lastIndexOf(int start, int mask, String s, String other) {
        return StringsKt.lastIndexOf(s, other, (mask & 2) != 0 ? StringsKt.getLastIndex(s) : start, false);
    }
}
