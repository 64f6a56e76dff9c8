// Stand-in: R8 hash-mixing outlines ((hash + s.hashCode()) * factor) under an invented name; no library behind them;
// and the Compose outline of a grouped stringResource (a9.f_2.p) under invented names.
package a9;

public final class StringFormatter {
    public static String resolveString(m0.q_2 c, int key, int res, m0.q_2 c2, boolean node) {
        return f_2.p(c, key, res, c2, node);
    }

    public static String ScopedMetadataPropagationInstall(m0.q_2 c, int key, int res, m0.q_2 c2, boolean node) {
        return f_2.p(c, key, res, c2, node);
    }

    public static int g(String s, int hash, int factor) {
        return (hash + s.hashCode()) * factor;
    }

    public static int mixString(String s, int hash, int factor) {
        return (hash + s.hashCode()) * factor;
    }
}
