// Stand-in: an R8 string-concat outline, no library behind it.
package strings;

public final class TextConcat {
    public static String concat(String a, String b) {
        return a + b;
    }
}
