// Stand-in: an R8 hash-mixing outline ((hash + s.hashCode()) * factor), no library behind it.
package formatting;

public final class StringFormatter {
    public static int mixString(String s, int hash, int factor) {
        return (hash + s.hashCode()) * factor;
    }
}
