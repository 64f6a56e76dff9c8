// Stand-in: an R8 three-string concat outline, no library behind it.
package app.io;

public final class Closeables {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
