// Stand-in: R8 hash-mixing outlines ((hash + s.hashCode()) * factor) under an invented name; no library behind them.
package a9;

public final class StringFormatter {
    public static int g(String s, int hash, int factor) {
        return (hash + s.hashCode()) * factor;
    }

    public static int mixString(String s, int hash, int factor) {
        return (hash + s.hashCode()) * factor;
    }
}
