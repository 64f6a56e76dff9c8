// Stand-in: kotlin.text.StringsKt (StringsKt__StringsKt / ___StringsKt) under its R8 name; R8 parameter orders kept.
package sa;

import java.util.List;
import kotlin.text.StringsKt;

public final class i_2 {
    public static boolean A(String other, CharSequence cs, int offset, int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(other, 0, cs, offset, length, ignoreCase);
    }

    public static String B(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static List<String> D(CharSequence cs, char[] delimiters) {
        return StringsKt.split(cs, delimiters, false, 0);
    }

    public static String F(String s, char delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String H(String s, char delimiter, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    public static String J(String s, char delimiter, String missing) {
        return StringsKt.substringBefore(s, delimiter, missing);
    }

    public static String M(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static CharSequence N(CharSequence cs) {
        return StringsKt.trim(cs);
    }

    public static String O(String s, char... chars) {
        return StringsKt.trim(s, chars);
    }

    public static List<String> k(int size, CharSequence cs) {
        return StringsKt.chunked(cs, size);
    }

    public static boolean l(CharSequence cs, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(cs, other, ignoreCase);
    }

    public static boolean m(CharSequence cs, char c) {
        return StringsKt.contains(cs, c, false);
    }

    public static char o(CharSequence cs) {
        return StringsKt.first(cs);
    }

    public static Character q(CharSequence cs, int index) {
        return StringsKt.getOrNull(cs, index);
    }

    public static int u(CharSequence cs, String s, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(cs, s, (mask & 2) != 0 ? 0 : start, (mask & 4) == 0 && ignoreCase);
    }

    public static int v(CharSequence cs, char[] chars, int start, boolean ignoreCase) {
        return StringsKt.indexOfAny(cs, chars, start, ignoreCase);
    }

    public static boolean w(CharSequence cs) {
        return StringsKt.isBlank(cs);
    }

    public static char x(CharSequence cs) {
        return StringsKt.last(cs);
    }
}
