// Stand-in: kotlin.text.CharsKt under the R8 name app.translation.a7_2 (c = isWhitespace).
package app.translation;

public final class a7_2 {
    public static boolean c(char ch) {
        return kotlin.text.CharsKt.isWhitespace(ch);
    }
}
