// Stand-in: kotlin.text.StringsKt under an invented name (only the members the app calls).
package textutil;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean containsChar(String s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static char firstChar(String s) {
        return StringsKt.first(s);
    }

    public static boolean isBlank(String s) {
        return StringsKt.isBlank(s);
    }

    public static char lastChar(String s) {
        return StringsKt.last(s);
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }
}
