// Stand-in: kotlin.comparisons.ComparisonsKt under its R8 name (b = compareValues).
package app.core;

public final class dd {
    public static int b(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
