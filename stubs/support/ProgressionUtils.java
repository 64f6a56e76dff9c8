// Stand-in: kotlin.internal.ProgressionUtilKt (invented alias).
package support;

import kotlin.internal.ProgressionUtilKt;

public final class ProgressionUtils {
    private ProgressionUtils() {
    }

    public static int getProgressionLastElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
