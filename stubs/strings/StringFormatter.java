// Stand-in: an R8 string-concat outline (prefix + number), no library behind it.
package strings;

public final class StringFormatter {
    public static String appendNumber(int n, String prefix) {
        return prefix + n;
    }
}
