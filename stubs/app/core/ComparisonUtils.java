// Stand-in: kotlin.comparisons.ComparisonsKt.compareValues under an invented name.
package app.core;

public final class ComparisonUtils {
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
