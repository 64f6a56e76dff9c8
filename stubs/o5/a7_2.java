// Stand-in: kotlin.text.CharsKt under its R8 name in the merged class o5.a7_2 (only the member the app calls).
package o5;

public final class a7_2 {
    private a7_2() {
    }

    public static boolean c(char ch) {
        return kotlin.text.CharsKt.isWhitespace(ch);
    }
}
