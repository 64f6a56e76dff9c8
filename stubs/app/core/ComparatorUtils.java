// Stand-in: kotlin.comparisons.ComparisonsKt.compareBy under an invented name.
package app.core;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class ComparatorUtils {
    public static Comparator compareBy(Function1... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }
}
