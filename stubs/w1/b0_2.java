// Stand-in: an R8 outline under a Compose package name: a = the concatenation of three strings (no library behind it).
package w1;

public final class b0_2 {
    public static String a(String a, String b, String c) {
        return a + b + c;
    }
}
