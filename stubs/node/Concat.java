// Stand-in: an R8 outline (three-string concatenation) under an invented name; no library behind it.
package node;

public final class Concat {
    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
