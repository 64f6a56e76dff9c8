// Stand-in: kotlin.text.StringsKt under its real simple name in package sa (only isBlank).
package sa;

public final class StringsKt {
    public static boolean isBlank(String s) {
        return kotlin.text.StringsKt.isBlank(s);
    }
}
