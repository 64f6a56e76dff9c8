// Stand-in: an R8 hash-mixing outline ((hash + value.hashCode()) * factor), no library behind it.
package bits;

public final class BitUtils {
    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
