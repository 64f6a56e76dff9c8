// Stand-in: R8 hash-mixing outlines ((hash + x.hashCode()) * factor), no library behind them.
package hashing;

public final class BitUtils {
    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
