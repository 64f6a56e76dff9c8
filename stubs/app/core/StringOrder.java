// Stand-in: kotlin.comparisons.ComparisonsKt.compareValues for names (kotlin-reflect's sorting by rendered name).
package app.core;

public final class StringOrder {
    public static int compare(String a, String b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
