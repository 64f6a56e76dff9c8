// Stand-in: an R8 outline (StringBuilder.append(int).append(char).toString()), no library behind it.
package text;

public final class TextUtil {
    public static String finish(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }
}
