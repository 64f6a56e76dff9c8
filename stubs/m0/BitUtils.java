// Stand-in: R8 hash-mixing / toString outlines that sit in a Compose package name; no library behind them.
package m0;

public final class BitUtils {
    public static void reconcile(int hash, q_2 composer, int value, Object setter) {
        m_2.v(hash, composer, value, setter);
    }

    public static StringBuilder g(String a, int i, String b, int j, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(i).append(b).append(j).append(c);
        return sb;
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int mixLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
