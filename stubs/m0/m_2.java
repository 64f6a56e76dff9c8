// Stand-in: an R8-merged class under a Compose package name; here its hash-mixing outlines (no library behind them)
// and v = the Compose outline "set compositeKeyHash": remember the hash, then apply it to the current node.
package m0;

public final class m_2 {
    public static void v(int hash, q_2 composer, int value, Object setter) {
        composer.a0(hash);
        ((kotlin.jvm.functions.Function2) setter).invoke(composer.node(), value);
    }

    public static int a(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int c(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
