// Stand-in: an R8 outline (three-string concatenation) under an invented name; no library behind it.
package w1;

public final class Closeables {
    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
