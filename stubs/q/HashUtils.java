// Stand-in: R8 hash-mixing outlines ((hash + value) * factor), no library behind them.
package q;

public final class HashUtils {
    public static int a(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int mixInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
