// Stand-in: kotlin.text.StringsKt under its real simple name in package text (only the members the app calls).
package text;

public final class StringsKt {
    public static boolean contains(String s, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean isBlank(String s) {
        return kotlin.text.StringsKt.isBlank(s);
    }
}
