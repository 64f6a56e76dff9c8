// Stand-in: an ML Kit internal under its R8 name (b = the static touch made when an event wrapper is built).
package q5;

public final class ra_2 {
    public static void b() {
    }
}
