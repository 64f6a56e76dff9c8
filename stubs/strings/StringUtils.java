// Stand-in: kotlin.text.StringsKt under an invented name (only the members the app calls).
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean contains(String s, String other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean containsChar(String s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static boolean isBlank(String s) {
        return StringsKt.isBlank(s);
    }

    public static String take(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }
}
