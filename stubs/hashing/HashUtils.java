// Stand-in: an R8 hash-mixing outline ((hash + value) * factor), no library behind it.
package hashing;

public final class HashUtils {
    public static int mix(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
