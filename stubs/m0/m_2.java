// Stand-in: an R8-merged class under a Compose package name; here its hash-mixing outlines (no library behind them).
package m0;

public final class m_2 {
    public static int a(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int c(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
