// Stand-in: kotlin.text.StringsKt.take under an invented name (R8 order: count first).
package textutil;

import kotlin.text.StringsKt;

public final class TextLimits {
    public static String shorten(int n, String s) {
        return StringsKt.take(s, n);
    }
}
