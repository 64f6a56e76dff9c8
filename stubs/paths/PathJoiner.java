// Stand-in: an R8 outline under an invented name: join(a, b, c) = a + b + c.
package paths;

public final class PathJoiner {
    private PathJoiner() {
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
