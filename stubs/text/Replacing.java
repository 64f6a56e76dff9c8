// Stand-in: kotlin.text.StringsKt.replace under an invented name.
package text;

import kotlin.text.StringsKt;

public final class Replacing {
    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static String replaceChar(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }
}
