// Stand-in: an R8 hash-mixing outline under its R8 name: a(value, hash, factor) = (hash + value) * factor.
package q;

public final class g_2 {
    private g_2() {
    }

    public static int a(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
