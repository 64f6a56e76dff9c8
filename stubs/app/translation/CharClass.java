// Stand-in: kotlin.text.CharsKt under an invented name (only the members the app calls).
package app.translation;

import java.util.Locale;
import kotlin.text.CharsKt;

public final class CharClass {
    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static boolean isSpace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static String titlecase(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }
}
