// Stand-in: kotlin.comparisons.compareValues under an invented name.
package app.core;

public final class CompareUtils {
    public static int compare(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
