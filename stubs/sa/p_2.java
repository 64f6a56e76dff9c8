// Stand-in: kotlin.text.StringsKt (StringsJVM and number conversions) under its R8 name; R8 parameter orders kept.
package sa;

import kotlin.text.StringsKt;

public final class p_2 {
    public static boolean c(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static boolean d(int offset, int otherOffset, int length, String s, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(s, offset, other, otherOffset, length, ignoreCase);
    }

    public static String f(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }

    public static String g(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static boolean h(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static Integer i(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Long j(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
