// Stand-in: kotlin.text.StringsKt under an invented name (only the members the app calls).
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean contains(String s, String other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static String stripEdge(String s, char delimiter, String missing) {
        return StringsKt.substringBefore(s, delimiter, missing);
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static String trimEdges(String s, char... chars) {
        return StringsKt.trim(s, chars);
    }
}
