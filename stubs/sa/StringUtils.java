// Stand-in: kotlin.text.StringsKt under an invented name (only the members the app calls).
package sa;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean contains(String s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static boolean isBlank(String s) {
        return StringsKt.isBlank(s);
    }

    public static String substringAfterLast(String s, char delimiter, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    // R8 baked the '/' in: substringBeforeLast(s, '/', missing) (the route one level up).
    public static String substringBeforeLastSlash(String s, String missing) {
        return StringsKt.substringBeforeLast(s, '/', missing);
    }
}
